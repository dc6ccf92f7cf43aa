/*
 * Shows a photo with its file size and, on save, shrinks it by a power-of-two scale chosen from a
 * maximum size in kilobytes the user typed, then opens the preview with the shrunk bitmap. A
 * minimum and a maximum must both be entered, the maximum must not be below the minimum, and
 * neither may exceed the file's own size. The scale is found by re-encoding the photo as JPEG and
 * doubling a sample factor until the estimated size fits.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRangeCompressBinding;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 范围压缩页面
 */
public class RangeCompressActivity extends BaseAc<ActivityRangeCompressBinding> {
    private String mPhotoPath;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, RangeCompressActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_range_compress;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.tvReturn.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvSize.setText(FileUtils.getSize(mPhotoPath));
        Glide.with(this)
                .load(mPhotoPath)
                .into(mDataBinding.ivPhoto);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvReturn) {
            onBackPressed();
            // Also closes the photo picker, so return leads back past it.
            ActivityUtils.finishActivity(SelectPhotoActivity.class);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.ivSave) return;
        boolean isMaxEmpty = TextUtils.isEmpty(mDataBinding.etMaxSize.getText().toString());
        boolean isMinEmpty = TextUtils.isEmpty(mDataBinding.etMinSize.getText().toString());
        if (isMaxEmpty || isMinEmpty) {
            ToastUtils.showShort(getString(R.string.hint_input_compress_range));
            return;
        }
        int maxSize = Integer.valueOf(mDataBinding.etMaxSize.getText().toString());
        int minSize = Integer.valueOf(mDataBinding.etMinSize.getText().toString());
        // Equal bounds pass; e.g. min 200 with max 100 is refused here.
        if (maxSize < minSize) {
            ToastUtils.showShort(getString(R.string.size_error));
            return;
        }

        //获取原文件大小
        // In kilobytes, from the file's length: the size text shows its number in B, KB or MB.
        long originalSize = FileUtils.getLength(mPhotoPath) / 1024;
        //判断输入的压缩范围是否合理
        boolean isMinValid = minSize <= originalSize;
        // Both bounds must be no larger than the file.
        boolean isMaxValid = maxSize <= originalSize;
        // E.g. a 153,600 byte file counts as 150 KB: min 50 with max 200 is refused, min 50 with
        // max 120 passes.
        if (!isMinValid || !isMaxValid) {
            ToastUtils.showShort(R.string.hint);
            return;
        }
        Bitmap bitmap = ImageUtils.getBitmap(mPhotoPath);
        //防止bitmap为空
        int inSampleSize = 1;
        // If the file can't be decoded, bitmap stays null and is handed to the preview as is.
        if (bitmap == null) {
            bitmap = null;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encodes as JPEG at quality 100, as the preview saves it, so the decode below can
            // apply inSampleSize.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            // Each halving of the sides takes about three quarters off the JPEG, so the scale is
            // the smallest power of two that brings it to maxSize kilobytes.
            while (b.length / 1024 / (inSampleSize * inSampleSize) > maxSize) {
                inSampleSize *= 2;
            }
            // Trace with integer math: a 2000 KB JPEG with maxSize 300 gives 2000 > 300, then 2000
            // / 4 = 500 > 300, then 2000 / 16 = 125, so inSampleSize ends at 4. minSize plays no
            // part in this loop.
            options.inSampleSize = inSampleSize;
            // Decoding with inSampleSize 4 turns, e.g., a 4000 by 3000 image into 1000 by 750.
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length, options);
        }
        IdPreviewActivity.start(mContext, true, bitmap);
    }
}
