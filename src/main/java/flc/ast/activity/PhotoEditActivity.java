/*
 * Shows the image from the "path" extra under a crop overlay and offers six size presets,
 * preselecting the one given by the "pos" extra. initView reads the extras and creates the empty
 * preset list. initData then fills the list and calls onShow, so initView must run first. Applying
 * a crop runs a PhotoEditCropCallback through RxUtil, and the static accessors plus the public
 * mCropView expose the path, selected index, presets and crop view to other classes.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.stark.imgedit.view.CropImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.SizeBean;
import flc.ast.databinding.ActivityPhotoEditBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import zoomview.ImageDisplayType;

public class PhotoEditActivity extends BaseAc<ActivityPhotoEditBinding> {

    public CropImageView mCropView;
    private String mPhotoPath;
    private int mSelIndex;
    private List<SizeBean> mSizeBeanList;

    public static String getPhotoPath(PhotoEditActivity photoEditActivity) {
        return photoEditActivity.mPhotoPath;
    }

    /**
     * Each preset holds a title from the sizeData array, a width and height in pixels, and a ratio
     * of width over height, e.g. 800/600 = 1.3333334 and 720/1280 = 0.5625; entry 0 carries zero
     * sizes and a ratio of -1. The array needs at least six items.
     */
    private void getEditData() {
        String[] strings = getResources().getStringArray(R.array.sizeData);
        mSizeBeanList.add(new SizeBean(strings[0], 0, 0, -1f));
        mSizeBeanList.add(new SizeBean(strings[1], 600, 600, 1f));
        mSizeBeanList.add(new SizeBean(strings[2], 800, 600, 1.3333334f));
        mSizeBeanList.add(new SizeBean(strings[3], 600, 800, 0.75f));
        mSizeBeanList.add(new SizeBean(strings[4], 1280, 720, 1.7777778f));
        mSizeBeanList.add(new SizeBean(strings[5], 720, 1280, 0.5625f));
        onShow();
        // The keyboard is hidden one second later; posting on tvTitle keeps the call on the UI
        // thread.
        mDataBinding.tvTitle.postDelayed(() -> KeyboardUtils.hideSoftInput(this), 1000);
    }

    public static int getSelIndex(PhotoEditActivity photoEditActivity) {
        return photoEditActivity.mSelIndex;
    }

    public static List<SizeBean> getSizeBeanList(PhotoEditActivity photoEditActivity) {
        return photoEditActivity.mSizeBeanList;
    }

    private void onShow() {
        mCropView = mDataBinding.cropView;
        mDataBinding.ivImage.setImageBitmap(ImageUtils.getBitmap(mPhotoPath));
        mDataBinding.ivImage.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);
        // Posted to the image view, so the runnable runs on the UI thread after the current work
        // instead of inside onShow.
        mDataBinding.ivImage.post(new ActivityRunnable(this, 1));
        // Preset 0 leaves the title and size labels as the layout has them; any other index must
        // be below six or get throws. Example: index 2 shows its title and "800x600px".
        if (mSelIndex != 0) {
            mDataBinding.tvTitle.setText(mSizeBeanList.get(mSelIndex).getTitle());
            mDataBinding.tvSize.setText(mSizeBeanList.get(mSelIndex).getWidthPx() + "x" + mSizeBeanList.get(mSelIndex).getHeightPx() + "px");
        }
    }

    public static void start(Context context, String path, int pos) {
        Intent intent = IntentUtil.getIntent(context, PhotoEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    public void applyCropImage() {
        showDialog(getString(R.string.applying));
        RxUtil.create(new PhotoEditCropCallback(this));
    }

    @Override
    public void initData() {
        getEditData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flContainer);

        mPhotoPath = getIntent().getStringExtra("path");
        // A missing "pos" extra falls back to 0, the preset with zero sizes.
        mSelIndex = getIntent().getIntExtra("pos", 0);
        mSizeBeanList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            // back button
            if (id == R.id.ivEditBack) {
                onBackPressed();
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // apply crop button
        if (view.getId() == R.id.ivApply) {
            applyCropImage();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_edit;
    }
}
