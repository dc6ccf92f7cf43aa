/*
 * Lets the user pick a JPEG quality for one photo file and shows the original size next to an
 * estimated result size. On completion it re-encodes the photo and hands it to IdPreviewActivity.
 * The path arrives through the "path" extra set by start, and initView reads it before initData
 * loads the image and the sizes. The static setters and updateFileSize let outside code change
 * mSize and mResolutionScale and refresh the size label.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdcompressBinding;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 证件照压缩
 */
public class IDCompressActivity extends BaseAc<ActivityIdcompressBinding> {

    private static final int MAX_PROGRESS = 90;
    private String mPhotoPath;
    /**
     * JPEG quality passed to Bitmap.compress, from 0 to 100; initView starts it at 100, which
     * keeps the most detail.
     */
    private int mSize;

    /**
     * This factor multiplies the size shown by updateCompressFileSize. At 1.0 the estimate equals
     * the value FileUtils.getLength gives for the original.
     */
    private float mResolutionScale = 1.0f;

    // 供外部回调调用
    public static void setResolutionScale(IDCompressActivity activity, float resolutionScale) {
        activity.mResolutionScale = resolutionScale;
    }

    // 供外部回调调用
    public static void setCompressSize(IDCompressActivity activity, int size) {
        activity.mSize = size;
    }

    // 供外部回调调用
    public static void updateFileSize(IDCompressActivity activity) {
        activity.updateCompressFileSize();
    }

    public static void start(Context context, String photoPath) {
        Intent intent = IntentUtil.getIntent(context, IDCompressActivity.class);
        intent.putExtra("path", photoPath);
        context.startActivity(intent);
    }

    /**
     * Going back from here also finishes SelectPhotoActivity, so the picker is closed along with
     * this screen.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivTitleBack:
                    onBackPressed();
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idcompress;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.ivPhoto);
        // Both labels start with the same text. tvCompressSize is overwritten later by
        // updateCompressFileSize.
        mDataBinding.tvOriginalSize.setText(FileUtils.getSize(mPhotoPath));
        mDataBinding.tvCompressSize.setText(FileUtils.getSize(mPhotoPath));
    }

    @Override
    public void initView() {
        // The path has to be read here, because initData already needs it for Glide and FileUtils.
        mPhotoPath = getIntent().getStringExtra("path");
        mSize = 100;
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);

        mDataBinding.sbQuality.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 0));
    }

    private void updateCompressFileSize() {
        // This is only an estimate: the value of FileUtils.getLength times the scale, truncated
        // to long. For example, 200000 × 0.5 gives 100000. The quality in mSize plays no part in
        // it.
        String formatFileSize = ConvertUtils.byte2FitMemorySize((long) (FileUtils.getLength(mPhotoPath) * mResolutionScale), 2);
        mDataBinding.tvCompressSize.setText(formatFileSize);
    }

    /**
     * Decodes the file, re-encodes it in memory as JPEG at quality mSize and decodes those bytes
     * again, so the preview shows the compressed pixels. If the file can't be decoded or the
     * output is empty, null is handed on. The false flag makes IdPreviewActivity save the result
     * under otherFolder.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_complete) {
            Bitmap oldBitmap = ImageUtils.getBitmap(mPhotoPath);
            byte[] bytes;
            if (oldBitmap == null) {
                bytes = null;
            } else {
                // 压缩照片
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                oldBitmap.compress(Bitmap.CompressFormat.JPEG, mSize, stream);
                bytes = stream.toByteArray();
            }
            Bitmap newBitmap = bytes != null && bytes.length != 0
                    ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
            IdPreviewActivity.start(mContext, false, newBitmap);
        }
    }
}
