/*
 * Shows one bitmap and, on request, saves it to the app's files and to the photo album, then
 * closes the chain of editing screens that led here. The bitmap travels through the static
 * sPhotoBitmap, which start sets before launching, and the "type" extra picks the private folder.
 * onDestroy passes that bitmap to BitmapUtil.recycle, so a caller should not rely on the bitmap it
 * passed in once this screen is gone.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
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
     * Static, so a Bitmap can reach the new activity without being put into the Intent; it holds
     * the last value given to start until start is called again.
     */
    private static Bitmap sPhotoBitmap;
    /**
     * True puts the saved file under idFolder, false puts it under otherFolder.
     */
    private boolean mHasIdType;

    public static void start(Context context, boolean hasIdType, Bitmap photoBitmap) {
        Intent intent = IntentUtil.getIntent(context, IdPreviewActivity.class);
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
        // Only a non-null bitmap is handed to BitmapUtil.recycle; the static field still holds the
        // reference afterwards.
        if (null != sPhotoBitmap) {
            BitmapUtil.recycle(sPhotoBitmap);
        }
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPhotoBitmap).into(mDataBinding.ivPhoto);
    }

    @Override
    public void initView() {
        mHasIdType = getIntent().getBooleanExtra("type", false);
        mDataBinding.tvComplete.setOnClickListener(this);
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivRetake.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Retake only goes back to the previous screen and saves nothing.
            case R.id.ivRetake:
                onBackPressed();
                break;
            case R.id.tv_complete:
                // The name is built from the current time in milliseconds: a time of 1234 gives
                // IMG1234.JPG.
                String imageSaveFile = "IMG" + System.currentTimeMillis() + ".JPG";
                if (mHasIdType) {
                    // 证件照
                    ImageUtils.save(sPhotoBitmap, FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/idFolder/" + imageSaveFile), Bitmap.CompressFormat.JPEG);
                } else {
                    // 其他功能的照片
                    ImageUtils.save(sPhotoBitmap, FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/otherFolder/" + imageSaveFile), Bitmap.CompressFormat.JPEG);
                }

                // Besides the JPEG copy in app storage, a PNG copy goes to the album. Both are
                // written from the same bitmap before the toast appears.
                ImageUtils.save2Album(sPhotoBitmap, Bitmap.CompressFormat.PNG);
                ToastUtils.showShort(R.string.saved);

                // This screen goes back first. After that, each listed activity is closed only
                // when ActivityUtils.isActivityExistsInStack holds for it.
                onBackPressed();
                //关闭制作证件照页面
                if (ActivityUtils.isActivityExistsInStack(MadeIdActivity.class)) {
                    ActivityUtils.finishActivity(MadeIdActivity.class);
                }
                //关闭美化页面
                if (ActivityUtils.isActivityExistsInStack(PicBeautifulActivity.class)) {
                    ActivityUtils.finishActivity(PicBeautifulActivity.class);
                }
                //关闭照片调节页面
                if (ActivityUtils.isActivityExistsInStack(PhotoAdjustActivity.class)) {
                    ActivityUtils.finishActivity(PhotoAdjustActivity.class);
                }
                //关闭证件照水印
                if (ActivityUtils.isActivityExistsInStack(WaterMarkActivity.class)) {
                    ActivityUtils.finishActivity(WaterMarkActivity.class);
                }
                //关闭证件照压缩
                if (ActivityUtils.isActivityExistsInStack(IDCompressActivity.class)) {
                    ActivityUtils.finishActivity(IDCompressActivity.class);
                }
                //关闭范围压缩
                if (ActivityUtils.isActivityExistsInStack(RangeCompressActivity.class)) {
                    ActivityUtils.finishActivity(RangeCompressActivity.class);
                }
                // PhotoFontActivity has no label of its own but is closed the same way as the
                // screens above.
                if (ActivityUtils.isActivityExistsInStack(PhotoFontActivity.class)) {
                    ActivityUtils.finishActivity(PhotoFontActivity.class);
                }
                //关闭相片合并
                if (ActivityUtils.isActivityExistsInStack(MultiplyMergerActivity.class)) {
                    ActivityUtils.finishActivity(MultiplyMergerActivity.class);
                }
                //关闭拼图
                if (ActivityUtils.isActivityExistsInStack(PhotoMosaicActivity.class)) {
                    ActivityUtils.finishActivity(PhotoMosaicActivity.class);
                }
                // The picker, size, camera and edit screens below are closed with the same check,
                // so after saving none of the listed screens stays in the stack.
                if (ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                }

                if (ActivityUtils.isActivityExistsInStack(SizeEditActivity.class)) {
                    ActivityUtils.finishActivity(SizeEditActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(CameraActivity.class)) {
                    ActivityUtils.finishActivity(CameraActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(PhotoEditActivity.class)) {
                    ActivityUtils.finishActivity(PhotoEditActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(PhotoSizeEditActivity.class)) {
                    ActivityUtils.finishActivity(PhotoSizeEditActivity.class);
                }
                break;
        }
    }
}
