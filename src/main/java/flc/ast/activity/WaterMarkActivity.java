/*
 * Builds the watermark editor. initView wires the adapters, seek bars, text watcher and buttons,
 * and initData then fills the angle and color rows and loads the image into waterMarkView. Each
 * control writes its value straight into waterMarkView, which holds all the watermark state; the
 * activity keeps only the path and two adapters. Saving takes a snapshot of the view as drawn, so
 * the output has the view's on-screen size, not the source file's.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.databinding.ActivityWaterMarkBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import watermark.Style;

/**
 * Overlays watermark text on the image in the "path" extra. The user sets angle, color, alpha and
 * size, then a bitmap taken from waterMarkView goes to IdPreviewActivity.
 */
public class WaterMarkActivity extends BaseAc<ActivityWaterMarkBinding> implements SeekBar.OnSeekBarChangeListener {

    private String mPhotoPath;
    private AngleAdapter mAngleAdapter;
    private BgColorAdapter mColorAdapter;

    /**
     * Five fixed colors. Each one's adapter position is its index here, and onItemClickCallback
     * passes the item at that position to setTextColor.
     */
    private void getColorData() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#FFFFFF"));
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#659CFF"));
        list.add(Color.parseColor("#F72323"));
        list.add(Color.parseColor("#B3B3B3"));
        mColorAdapter.setList(list);
    }

    /**
     * Only the path travels in the intent; Glide loads the image in initData.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, WaterMarkActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Angle labels come from R.array.angle_array. Only positions 0 to 2 map to a style, so a
        // label past index 2 is highlighted but leaves the style unchanged.
        String[] angles = getResources().getStringArray(R.array.angle_array);
        mAngleAdapter.setList(Arrays.asList(angles));

        getColorData();
        // Glide loads the image into waterMarkView directly, so the watermark is drawn over the
        // image inside that same view.
        Glide.with(this).load(mPhotoPath).into(mDataBinding.waterMarkView);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.ivWaterMarkBack.setOnClickListener(this);

        mAngleAdapter = new AngleAdapter();
        mAngleAdapter.setOnItemClickListener(this);
        mDataBinding.rvAngle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvAngle.setAdapter(mAngleAdapter);

        mColorAdapter = new BgColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        // Both seek bars share this activity as their listener; onProgressChanged branches on the
        // bar's id.
        mDataBinding.sbSlope.setOnSeekBarChangeListener(this);
        mDataBinding.sbWaterMarkSize.setOnSeekBarChangeListener(this);

        mDataBinding.ivSave.setOnClickListener(this);

        // Typed text reaches waterMarkView through WatermarkTextWatcher, which is built with this
        // activity and 1.
        mDataBinding.etWaterMark.addTextChangedListener(new WatermarkTextWatcher(this, 1));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.ivWaterMarkBack) {
            onBackPressed();
            // Back also closes SelectPhotoActivity, so the user returns past the picker.
            ActivityUtils.finishActivity(SelectPhotoActivity.class);
            return;
        }

        super.onClick(v);

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // The bitmap is taken from the view as drawn, so the text, style, color, alpha and
            // size are baked into what goes to the preview.
            Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.waterMarkView);
            IdPreviewActivity.start(mContext, false, bitmap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();

        // sbSlope sets text alpha, not a slope, and passes progress unchanged. sbWaterMarkSize
        // passes progress through SizeUtils.sp2px first. Other ids do nothing.
        if (id == R.id.sbSlope) {
            mDataBinding.waterMarkView.setTextAlpha(progress);
            return;
        }

        if (id == R.id.sbWaterMarkSize) {
            mDataBinding.waterMarkView.setTextSize(SizeUtils.sp2px(progress));
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AngleAdapter) {
            mAngleAdapter.selectedPosition = position;
            mAngleAdapter.notifyDataSetChanged();
            switch (position) {
                case 0:
                    // Positions must match the order of R.array.angle_array: 0 is ZUO_XIE, 1 is
                    // HORIZONTAL and 2 is VERTICAL.
                    mDataBinding.waterMarkView.setStyle(Style.ZUO_XIE);
                    break;
                case 1:
                    mDataBinding.waterMarkView.setStyle(Style.HORIZONTAL);
                    break;
                case 2:
                    mDataBinding.waterMarkView.setStyle(Style.VERTICAL);
                    break;
            }
            return;
        }

        // Any adapter other than AngleAdapter is taken as the color row; getItem returns the ARGB
        // int that Color.parseColor produced in getColorData.
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyDataSetChanged();
        mDataBinding.waterMarkView.setTextColor(mColorAdapter.getItem(position));

    }

    @Override
    public int onCreate() {
        return R.layout.activity_water_mark;
    }

}
