/*
 * Lays out two to nine chosen images in a puzzle grid, lets the user switch layouts and pick a
 * line color, then captures the grid as a bitmap for IdPreviewActivity. initView reads the path
 * list, limits it to nine, sets a first layout, and starts MultiplyMergeCallback through RxUtil.
 * That callback uses the static accessors to read the paths, load scaled bitmaps and fill
 * mBmpList. mBmpList is shared state: choosing another layout rebuilds the grid and adds the
 * pieces again from that list. A tab row switches the bottom area between layouts and colors.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityMultiplyMergerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class MultiplyMergerActivity extends BaseAc<ActivityMultiplyMergerBinding> {


    /**
     * Alias of the binding's puzzleView, used when a layout is set or pieces are added.
     */
    protected PuzzleView mPuzzleView;
    private ColorAdapter mColorAdapter;

    public static final int MIN_IMG_COUNT = 2;
    public static final int MAX_IMG_COUNT = 9;
    private List<String> mPaths;
    /**
     * Bitmaps shared with MultiplyMergeCallback. onPuzzleLayoutSelected adds whatever this list
     * holds at the moment a layout is chosen.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();
    private TabTitleAdapter mTitleAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, because Android
     * requires a new task when starting an activity from such a context.
     */
    public static void start(Context context, Class<? extends MultiplyMergerActivity> cls, ArrayList<String> paths) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putStringArrayListExtra("path", paths);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_multiply_merger;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivCommBack.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The caller must supply the "path" list, because size() is called on it directly
            // below.
            mPaths = intent.getStringArrayListExtra("path");
        }
        if (mPaths.size() > MAX_IMG_COUNT) {
            // Caps the image count. For example, 12 paths keep only the first 9, as a subList view
            // of the original list.
            mPaths = mPaths.subList(0, MAX_IMG_COUNT);
        }

        mPuzzleView = mDataBinding.puzzleView;

        // Sets the first argument of getPuzzleLayout, which onPuzzleLayoutSelected uses as the
        // layout type. For example, 3 images give 0 and 4 images give 1, and both start with theme
        // 0.
        int themeId = 0;
        if (mPaths.size() > 3) {
            themeId = 1;
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(themeId, mPaths.size(), 0));

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);
        String[] stringArray = getResources().getStringArray(R.array.array_mulity_pintu);
        mTitleAdapter.setList(Arrays.asList(stringArray));

        // The progress dialog is shown before the merge work starts in the background.
        showDialog(getString(R.string.string_pintu_making));
        MultiplyMergeCallback mergeCallback = new MultiplyMergeCallback(this);
        RxUtil.create(mergeCallback);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLayout.setLayoutManager(manager);

        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(R.layout.item_puzzle_layout);

        // The layouts offered are chosen for the number of paths, so each layout takes the same
        // number of pieces that mBmpList is filled for.
        List<PuzzleLayout> puzzleLayouts = PuzzleUtils.getPuzzleLayouts(mPaths.size());
        puzzleLayoutAdapter.setListDatas(puzzleLayouts);
        puzzleLayoutAdapter.setListener(layout -> {
            onPuzzleLayoutSelected(layout);
        });

        mDataBinding.rvLayout.setAdapter(puzzleLayoutAdapter);

        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.ivOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
    }

    private void getColorData() {
        // Twelve colors. The puzzle lines start with the first one, #ffffff, while no row is
        // marked as selected yet.
        ArrayList colorData = new ArrayList<>();
        colorData.add(Color.parseColor("#ffffff"));
        colorData.add(Color.parseColor("#000000"));
        colorData.add(Color.parseColor("#308DFF"));
        colorData.add(Color.parseColor("#F72323"));
        colorData.add(Color.parseColor("#00E9FF"));
        colorData.add(Color.parseColor("#CDA163"));
        colorData.add(Color.parseColor("#BEE29E"));
        colorData.add(Color.parseColor("#FFDF8D"));
        colorData.add(Color.parseColor("#4C78FF"));
        colorData.add(Color.parseColor("#FF6159"));
        colorData.add(Color.parseColor("#00B8AB"));
        colorData.add(Color.parseColor("#812A15"));
        mColorAdapter.setList(colorData);
        mDataBinding.puzzleView.setLineColor(mColorAdapter.getItem(0));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivCommBack) {
                onBackPressed();
                // Unlike MadeIdActivity, this finishes SelectPhotoActivity without first checking
                // the stack.
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivOk:
                // Captures the puzzle view as currently drawn, with its lines and the pieces
                // placed so far.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                IdPreviewActivity.start(mContext, false, bitmap);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This tab mapping is the reverse of MadeIdActivity's. Tab 0 shows the layout list, and
        // any other tab shows the color list.
        if (adapter instanceof TabTitleAdapter) {
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            if (position == 0) {
                mDataBinding.rvColor.setVisibility(View.GONE);
                mDataBinding.rvLayout.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                mDataBinding.rvLayout.setVisibility(View.GONE);
            }
        } else if (adapter instanceof ColorAdapter) {
            mColorAdapter.selectedPosition = position;
            mColorAdapter.notifyDataSetChanged();
            mDataBinding.puzzleView.setLineColor(mColorAdapter.getItem(position));
        }
    }

    /**
     * Converts the chosen template back into getPuzzleLayout arguments. A NumberStraightLayout
     * with theme 2 gives (1, count, 2), and a NumberSlantLayout gives type 0 with its own theme.
     * Any other layout class falls back to (0, count, 0).
     */
    private void onPuzzleLayoutSelected(PuzzleLayout layout) {
        int type = 0;
        int theme;
        if (layout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) layout).getTheme();
            type = 1;
        } else {
            theme = 0;
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, mPaths.size(), theme));

        // The new layout starts without images, so the pieces are added again from mBmpList.
        mPuzzleView.addPieces(mBmpList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Glide's submit().get() blocks, and Glide rejects it on the main thread, so call this only
     * from background work. When Glide fails or is interrupted, the file is decoded directly, and
     * when that fails too, null is returned (the puzzle leaves its cell empty). width and height
     * must be positive, or createScaledBitmap throws.
     */
    private Bitmap getScaleBitmap(String path, int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .submit(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            return bitmap;
        }
        // Fallback path that decodes the file at full size and then stretches it to exactly width
        // by height, so the aspect ratio is not kept.
        bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    // Accessors for the separate merge callback, which cannot reach private members
    public static List<Bitmap> getBmpList(MultiplyMergerActivity activity) {
        return activity.mBmpList;
    }

    public static List<String> getPaths(MultiplyMergerActivity activity) {
        return activity.mPaths;
    }

    /**
     * Runs getScaleBitmap on the calling thread, so the same rule applies: call it only from
     * background work.
     */
    public static Bitmap loadScaleBitmap(MultiplyMergerActivity activity, String path, int width, int height) {
        return activity.getScaleBitmap(path, width, height);
    }
}
