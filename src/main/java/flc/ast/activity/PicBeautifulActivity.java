/*
 * Shows the photo whose file path arrives in the intent and lets the user toggle a face
 * beautifying effect on it, then save the result. Tapping the style view either sends the photo's
 * Uri to the vision AI facePretty call with a loading dialog up, or reloads the untouched photo
 * and clears the effect flag. The flag and the effect bitmap are private but are set from separate
 * callback classes through the static accessors below. Saving is allowed only while the flag is on
 * and a bitmap exists.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicBeautifulBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 图片美化页面
 */
public class PicBeautifulActivity extends BaseAc<ActivityPicBeautifulBinding> {

    private String mPhotoPath;//路径
    private boolean hasOpenSpecialEffect = false;//是否开启特效
    private Bitmap mSpecialEffectBmp;
    private Uri mSelPicUri;

    // Accessors for the separate result and touch callbacks
    public static boolean getHasOpenSpecialEffect(PicBeautifulActivity activity) {
        return activity.hasOpenSpecialEffect;
    }

    public static void enableSpecialEffect(PicBeautifulActivity activity) {
        activity.hasOpenSpecialEffect = true;
    }

    public static Bitmap getSpecialEffectBmp(PicBeautifulActivity activity) {
        return activity.mSpecialEffectBmp;
    }

    public static void setSpecialEffectBmp(PicBeautifulActivity activity, Bitmap bitmap) {
        activity.mSpecialEffectBmp = bitmap;
    }

    public static Uri getSelPicUri(PicBeautifulActivity activity) {
        return activity.mSelPicUri;
    }

    /**
     * Reloads the original Uri into the view; mSpecialEffectBmp keeps its old value, but with the
     * flag false, save refuses it.
     */
    private void closeSpecialEffect() {
        if (mSelPicUri != null) {
            Glide.with(mDataBinding.ivPhoto).load(mSelPicUri).into(mDataBinding.ivPhoto);
        }
        hasOpenSpecialEffect = false;
    }

    /**
     * Leaves the flag off: it turns on only once something calls enableSpecialEffect, and the
     * loading dialog is not dismissed in this method.
     */
    private void openSpecialEffect() {
        PicBeautifulResultCallback callback = new PicBeautifulResultCallback(this);
        showDialog(getString(R.string.api_loading));
        ApiManager.visionAiApi().facePretty(this, mSelPicUri, callback);
    }

    public static void start(Activity activity, String path) {
        Intent intent = IntentUtil.getIntent(activity, PicBeautifulActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
        // Closes the calling activity, so going back from here skips it.
        activity.finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beautiful;
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivCompare.setOnTouchListener(new PicBeautifulTouchListener(PicBeautifulActivity.this));
        mDataBinding.styleView.setListener(new PicBeautifulResultCallback(PicBeautifulActivity.this));
        mDataBinding.styleView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Rebuilds the Uri from the path each time data is loaded and resets the flag, so no
        // earlier effect carries over.
        mSelPicUri = UriUtils.file2Uri(FileUtils.getFileByPath(mPhotoPath));
        Glide.with(mDataBinding.ivPhoto).load(mSelPicUri).into(mDataBinding.ivPhoto);
        hasOpenSpecialEffect = false;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // Both checks are needed: the flag and the bitmap are set through separate accessors,
            // and the bitmap outlives closeSpecialEffect.
            if (hasOpenSpecialEffect && mSpecialEffectBmp != null) {
                IdPreviewActivity.start(mContext, false, mSpecialEffectBmp);
            } else {
                ToastUtils.showShort(R.string.no_selected_style);
            }
        } else if (v.getId() == R.id.styleView) {
            // The style view turns the effect on, or off again.
            if (hasOpenSpecialEffect) {
                closeSpecialEffect();
            } else {
                openSpecialEffect();
            }
        }
    }
}
