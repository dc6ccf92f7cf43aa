package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.q_2;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdPreviewBinding;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 证件照预览
 */
public class IdPreviewActivity extends BaseAc<ActivityIdPreviewBinding> {

    /**
     * The bitmap travels through this static field instead of the Intent. Each start call replaces
     * it, and onDestroy recycles whatever it holds at that moment.
     */
    private static Bitmap sPhotoBitmap;
    private boolean mHasIdType;

    public static void start(Context context, boolean hasIdType, Bitmap photoBitmap) {
        Intent intent = IntentUtil.getIntent(context, IdPreviewActivity.class);
        // The field is set before startActivity so that initData finds the bitmap when it loads
        // it.
        sPhotoBitmap = photoBitmap;
        intent.putExtra("type", hasIdType);
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivTitleBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_id_preview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field still points at the recycled bitmap afterwards, so the next start must pass a
        // fresh one.
        if (null != sPhotoBitmap) {
            BitmapUtil.recycle(sPhotoBitmap);
        }
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoBitmap).into(mDataBinding.a);
    }

    @Override
    public void initView() {
        mHasIdType = getIntent().getBooleanExtra("type", false);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131362365:
                onBackPressed();
                break;
            case R.id.tv_complete:
                // The name comes from the current time in milliseconds, as IMG + millis + .JPG.
                // Two saves within the same millisecond would get the same name.
                String imageSaveFile = "IMG" + System.currentTimeMillis() + ".JPG";
                // The folder depends on the extra read in initView. When the extra is missing, it
                // defaults to false and the photo goes to otherFolder.
                if (mHasIdType) {
                    // 证件照
                    h_2.U(sPhotoBitmap, j_2.h(q_2.b() + "/idFolder/" + imageSaveFile), Bitmap.CompressFormat.JPEG);
                } else {
                    // 其他功能的照片
                    h_2.U(sPhotoBitmap, j_2.h(q_2.b() + "/otherFolder/" + imageSaveFile), Bitmap.CompressFormat.JPEG);
                }

                h_2.V(sPhotoBitmap);
                T_2.a(2131886865);

                // This screen goes back first. After that, each listed activity is closed only
                // when h_2.J holds for it.
                onBackPressed();
                //关闭制作证件照页面
                if (h_2.J(MadeIdActivity.class)) {
                    h_2.n(MadeIdActivity.class);
                }
                //关闭美化页面
                if (h_2.J(PicBeautifulActivity.class)) {
                    h_2.n(PicBeautifulActivity.class);
                }
                //关闭照片调节页面
                if (h_2.J(PhotoAdjustActivity.class)) {
                    h_2.n(PhotoAdjustActivity.class);
                }
                //关闭证件照水印
                if (h_2.J(WaterMarkActivity.class)) {
                    h_2.n(WaterMarkActivity.class);
                }
                //关闭证件照压缩
                if (h_2.J(IDCompressActivity.class)) {
                    h_2.n(IDCompressActivity.class);
                }
                //关闭范围压缩
                if (h_2.J(RangeCompressActivity.class)) {
                    h_2.n(RangeCompressActivity.class);
                }
                if (h_2.J(PhotoFontActivity.class)) {
                    h_2.n(PhotoFontActivity.class);
                }
                //关闭相片合并
                if (h_2.J(MultiplyMergerActivity.class)) {
                    h_2.n(MultiplyMergerActivity.class);
                }
                //关闭拼图
                if (h_2.J(PhotoMosaicActivity.class)) {
                    h_2.n(PhotoMosaicActivity.class);
                }
                if (h_2.J(SelectPhotoActivity.class)) {
                    h_2.n(SelectPhotoActivity.class);
                }

                if (h_2.J(SizeEditActivity.class)) {
                    h_2.n(SizeEditActivity.class);
                }
                if (h_2.J(CameraActivity.class)) {
                    h_2.n(CameraActivity.class);
                }
                if (h_2.J(PhotoEditActivity.class)) {
                    h_2.n(PhotoEditActivity.class);
                }
                if (h_2.J(PhotoSizeEditActivity.class)) {
                    h_2.n(PhotoSizeEditActivity.class);
                }
                break;
        }
    }
}
