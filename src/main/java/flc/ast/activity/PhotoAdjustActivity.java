/*
 * Lets the user adjust the brightness, contrast and saturation of the image at the "path" extra,
 * then save it. A horizontal tab list picks which of three seek bars is visible. Every progress
 * change maps that bar's position into its ColorTuneRange and stores the result in one of three
 * fields. It then tunes a fresh decode of the source file with all three values at once. Loading
 * at startup and saving both run through RxUtil with callback objects that receive this activity,
 * and the static getCurrentBitmap lets them read the decoded source.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.ColorTuneRange;

import colortune.ColorTuneUtil;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityPhotoAdjustBinding;

import java.util.Arrays;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoAdjustActivity extends BaseAc<ActivityPhotoAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    private String mEnhancePath;
    /**
     * Starting values passed to tuneBitmap until the matching bar moves; each field holds a value
     * already mapped into its ColorTuneRange, never raw bar progress.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;
    private TabTitleAdapter mTitleAdapter;

    /**
     * mRetBitmap is the tuned copy on screen and is replaced on every change; mCurrentBitmap is
     * the source decoded once in initView.
     */
    private Bitmap mRetBitmap;
    private Bitmap mCurrentBitmap;

    /**
     * SeekBar.getMin exists only from API 26, hence the annotation here and on onProgressChanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        final int max = seekBar.getMax();
        final int min = seekBar.getMin();
        // Linear map from the bar's own min..max onto the range's min..min+range; max must exceed
        // min or this divides by zero. Example: min 0, max 100, progress 25 gives a rate of 0.25,
        // so the result is the range minimum plus a quarter of its span.
        final float progressRate = 1.0f * (progress - min) / (max - min);
        final float realValue = progressRate * colorTuneRange.getRange() + colorTuneRange.getMin();
        return realValue;
    }

    public static Bitmap getCurrentBitmap(PhotoAdjustActivity photoAdjustActivity) {
        return photoAdjustActivity.mCurrentBitmap;
    }

    private void saveAdjust() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new PhotoAdjustPreviewCallback(this));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoAdjustActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    private void updateImageViewBitmap() {
        Bitmap tempBitmap = mRetBitmap;
        // Tuning always starts from a new decode of mEnhancePath rather than the last result, so
        // moving a bar back restores the earlier look and the three settings combine instead of
        // stacking.
        mRetBitmap = ColorTuneUtil.tuneBitmap(ImageUtils.getBitmap(mEnhancePath), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mDataBinding.ivImage.setImageBitmap(mRetBitmap);
            // The old result is recycled only after the new one is on screen, and never when it is
            // the very object ImageUtils.getBitmap returns. If tuneBitmap returns null, the old
            // bitmap stays shown and is kept.
            if (tempBitmap != null && !tempBitmap.isRecycled() && tempBitmap != ImageUtils.getBitmap(mEnhancePath)) {
                tempBitmap.recycle();
            }
        }
    }

    @Override
    public void initView() {
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTitleAdapter);
        // Tab positions follow the order of the array_adjust_tab resource, which
        // onItemClickCallback reads as 0 brightness, 1 contrast, 2 saturation.
        mTitleAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.array_adjust_tab)));
        mTitleAdapter.setOnItemClickListener(this);

        mEnhancePath = getIntent().getStringExtra("path");
        mCurrentBitmap = ImageUtils.getBitmap(mEnhancePath);

        // Started only after mEnhancePath and mCurrentBitmap are set, since the callback receives
        // this activity and getCurrentBitmap reads that field.
        RxUtil.create(new PhotoAdjustLoadCallback(this));

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);

        // The label starts at 50 before any bar reports progress; after that it shows the raw
        // progress of the bar last moved or selected.
        mDataBinding.tvValue.setText(String.valueOf(50));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            // back button
            if (id == R.id.ivBack) {
                // Also finishes any open SelectPhotoActivity, so going back does not return to the
                // picker.
                onBackPressed();
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabTitleAdapter) {
            // Stores the chosen tab in the adapter and redraws the whole list so every row can
            // reflect the new choice.
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            // Exactly one bar stays visible and the label switches to its progress; a position
            // beyond 2 changes only the stored selection.
            if (position == 0) {
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
                mDataBinding.tvValue.setText(mDataBinding.sbBrightness.getProgress() + "");
            } else if (position == 1) {
                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
                mDataBinding.tvValue.setText(mDataBinding.sbContrast.getProgress() + "");
            } else if (position == 2) {
                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                mDataBinding.tvValue.setText(mDataBinding.sbSaturation.getProgress() + "");
            }
        }
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        // save button
        if (view.getId() == R.id.ivSave) {
            saveAdjust();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic changes as well as drags, since fromUser is not checked; each
        // branch rebuilds the image at once, so every step of a drag decodes and tunes the whole
        // source.
        mDataBinding.tvValue.setText(progress + "");
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_adjust;
    }
}
