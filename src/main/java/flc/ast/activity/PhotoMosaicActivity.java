/*
 * Lets the user paint or erase mosaic over the image from the "path" extra, choosing a pattern
 * from images in the assets "mosaic" folder. initView shows a loading dialog, starts
 * PhotoMosaicGenCallback, builds the pattern list and loads its first item; setMosaicBitmapFor is
 * the static entry for loading another pattern. One seek bar serves both modes, and paintWidth and
 * eraserWidth are kept apart. Saving runs PhotoMosaicComposeCallback, and the static getters and
 * setters give helper classes access to the private state.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.imgedit.adapter.MosaicImgAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoMosaicBinding;

import java.util.List;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoMosaicActivity extends BaseAc<ActivityPhotoMosaicBinding> {

    private String mImgPath;
    /**
     * Shared with helper classes through getRetBitmap and setRetBitmap; this class itself never
     * reads it.
     */
    private Bitmap mRetBitmap;
    private static final String ASSET_MOSAIC_DIR = "mosaic";

    /**
     * Brush sizes for each mode, both 10 at start; the one for the chosen mode is pushed to
     * sbWidth and the mosaic view on every mode switch.
     */
    private int paintWidth = 10;
    private int eraserWidth = 10;

    /**
     * Set true by the paint button and false by the eraser button; others read it through
     * isMosaicType.
     */
    private boolean mHasMosaicType = false;
    private MosaicImgAdapter mAdapter;

    public static int getEraserWidth(PhotoMosaicActivity photoMosaicActivity) {
        return photoMosaicActivity.eraserWidth;
    }

    public static MosaicImgAdapter getAdapter(PhotoMosaicActivity photoMosaicActivity) {
        return photoMosaicActivity.mAdapter;
    }

    public static boolean isMosaicType(PhotoMosaicActivity photoMosaicActivity) {
        return photoMosaicActivity.mHasMosaicType;
    }

    private void initMosaicImgListView() {
        mDataBinding.rvMosaic.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvMosaic.setLayoutManager(manager);

        // The adapter and its asset list are built only once; a later call just reattaches the
        // existing adapter to the RecyclerView.
        if (mAdapter == null) {
            mAdapter = new MosaicImgAdapter();
            mAdapter.setOnItemClickListener(new RecordOrMosaicListener(this));
            mAdapter.setNewInstance(loadDatas());
        }
        mDataBinding.rvMosaic.setAdapter(mAdapter);
    }

    public static String getImgPath(PhotoMosaicActivity photoMosaicActivity) {
        return photoMosaicActivity.mImgPath;
    }

    public static Bitmap getRetBitmap(PhotoMosaicActivity photoMosaicActivity) {
        return photoMosaicActivity.mRetBitmap;
    }

    public static int getPaintWidth(PhotoMosaicActivity photoMosaicActivity) {
        return photoMosaicActivity.paintWidth;
    }

    private List<String> loadDatas() {
        // Returns the files under the assets mosaic folder as paths carrying the asset prefix;
        // these strings are what setMosaicBitmap receives from the list.
        return AssetUtil.getFilePathsWithAssetPrefix(this, ASSET_MOSAIC_DIR);
    }

    public static void setEraserWidth(PhotoMosaicActivity photoMosaicActivity, int progress) {
        photoMosaicActivity.eraserWidth = progress;
    }

    public static void setRetBitmap(PhotoMosaicActivity photoMosaicActivity, Bitmap bitmap) {
        photoMosaicActivity.mRetBitmap = bitmap;
    }

    public static void setPaintWidth(PhotoMosaicActivity photoMosaicActivity, int progress) {
        photoMosaicActivity.paintWidth = progress;
    }

    public static void setMosaicBitmapFor(PhotoMosaicActivity photoMosaicActivity, String path) {
        photoMosaicActivity.setMosaicBitmap(path);
    }

    private void setMosaicBitmap(final String mosaicPath) {
        RxUtil.create(new PhotoMosaicLoadCallback(this, mosaicPath));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoMosaicActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public void applyMosaicImage() {
        showDialog(getString(R.string.applying));
        RxUtil.create(new PhotoMosaicComposeCallback(this));
    }

    @Override
    public void initData() {
        // The delayed runnable runs 500 ms after startup on ivPaint's thread, after initView has
        // set up paint mode.
        mDataBinding.ivPaint.postDelayed(new ActivityRunnable(this, 2), 500);
    }

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra("path");
        showDialog(getString(R.string.mosaic_loading));
        // Started before the list and seek bar setup below, with the loading dialog already
        // showing.
        RxUtil.create(new PhotoMosaicGenCallback(this));

        initMosaicImgListView();

        // The listener is attached before the setProgress calls below, so they notify it whenever
        // they change the value.
        mDataBinding.sbWidth.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));
        mDataBinding.sbWidth.setProgress(eraserWidth);
        mDataBinding.sbWidth.setProgress(paintWidth);
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setEraser(false);
        // Always non-null after initMosaicImgListView; the first pattern is selected and loaded,
        // which needs at least one file in the assets folder.
        if (mAdapter != null) {
            if (mAdapter.selPosition != 0) {
                mAdapter.selPosition = 0;
                mAdapter.notifyDataSetChanged();
            }
            setMosaicBitmap(mAdapter.getItem(0));
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivPaint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            // back button
            if (id == R.id.ivBack) {
                onBackPressed();
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Switching modes restores the width saved for that mode to the bar and the view; if
        // paintWidth were 30 and eraserWidth 10, choosing the eraser would show 10 until it is
        // changed.
        int id = view.getId();
        // save button
        if (id == R.id.ivSave) {
            applyMosaicImage();
        // eraser mode
        } else if (id == R.id.ivEraser) {
            mHasMosaicType = false;
            mDataBinding.ivEraser.setSelected(true);
            mDataBinding.ivPaint.setSelected(false);
            mDataBinding.mosaicView.setEraser(true);
            mDataBinding.sbWidth.setProgress(eraserWidth);
            mDataBinding.mosaicView.setEraserWidth(eraserWidth);
        // mosaic paint mode
        } else if (id == R.id.ivPaint) {
            mHasMosaicType = true;
            mDataBinding.ivEraser.setSelected(false);
            mDataBinding.ivPaint.setSelected(true);
            mDataBinding.sbWidth.setProgress(paintWidth);
            mDataBinding.mosaicView.setEraser(false);
            mDataBinding.mosaicView.setWidth(paintWidth);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_mosaic;
    }
}
