/*
 * Builds an ID photo from one picture. initView reads the photo path and a title from the intent,
 * and the title picks one of three modes: clothing only, background color only, or both. Each mode
 * decides which adapters fill the two horizontal lists, rvFirst and rvSecond, and initData fills
 * them using the same title test. initData also starts the hmBodySegBmp request on the photo.
 * Tapping a color sets the background of flPhoto, and tapping a garment places its bitmap on the
 * sticker view. The OK button hands the result to MadeIdBitmapCallback, and request failures can
 * open ErrorDialog through showErrorDialogFor.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.databinding.ActivityMadeIdBinding;
import flc.ast.dialog.ErrorDialog;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class MadeIdActivity extends BaseAc<ActivityMadeIdBinding> {

    /**
     * File path taken from the "path" extra, which getPersonPhoto loads as a bitmap.
     */
    private String mPhotoPath;
    /**
     * Title from the "title" extra. It is shown on the back button and is compared with
     * string_chuanyi and string_bgcolor to choose the mode.
     */
    private String mTitle;
    private TabTitleAdapter mTitleAdapter;
    /**
     * Created only in the string_chuanyi mode, where it backs rvFirst with the getManData list. In
     * the other modes it stays null.
     */
    private ClothesAdapter mClothesAdapter1;
    /**
     * Backs rvSecond in the string_chuanyi mode and in the default mode, and stays null in the
     * string_bgcolor mode.
     */
    private ClothesAdapter mClothesAdapter;
    /**
     * Backs rvFirst in the string_bgcolor mode and in the default mode, and stays null in the
     * string_chuanyi mode.
     */
    private BgColorAdapter mBgColorAdapter;

    /**
     * Passes the photo path and the mode title under the "path" and "title" keys, which initView
     * reads back.
     */
    public static void start(Context context, String path, String title) {
        Intent intent = IntentUtil.getIntent(context, MadeIdActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    // Lets the separate callback classes reach the private error dialog
    public static void showErrorDialogFor(MadeIdActivity activity) {
        activity.showErrorDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_made_id;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPhotoPath = getIntent().getStringExtra("path");
        mTitle = getIntent().getStringExtra("title");
        // The back button doubles as the screen title, so the mode name shows in the header.
        mDataBinding.ivCommBack.setText(mTitle);
        mDataBinding.ivCommBack.setOnClickListener(this);

        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(this);
        String[] one = getResources().getStringArray(R.array.array_idphoto_clothing);
        mTitleAdapter.setList(Arrays.asList(one));
        mDataBinding.ivOk.setOnClickListener(this);

        // The title must match a resource string exactly. Any other value, including null, falls
        // through to the default mode, which shows both colors and clothes.
        if (getString(R.string.string_chuanyi).equals(mTitle)) {
            String[] chuanyi = getResources().getStringArray(R.array.array_idphoto_changjing1);
            mTitleAdapter.setList(Arrays.asList(chuanyi));
            mClothesAdapter1 = new ClothesAdapter();
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvFirst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mDataBinding.rvFirst.setAdapter(mClothesAdapter1);
            mClothesAdapter1.setOnItemClickListener(this);

            mDataBinding.rvSecond.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvSecond.setAdapter(mClothesAdapter);
            mClothesAdapter.setOnItemClickListener(this);
        } else if (getString(R.string.string_bgcolor).equals(mTitle)) {
            String[] bgColor = getResources().getStringArray(R.array.array_idphoto_bgcolor);
            mTitleAdapter.setList(Arrays.asList(bgColor));
            mBgColorAdapter = new BgColorAdapter();
            mDataBinding.rvFirst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mDataBinding.rvFirst.setAdapter(mBgColorAdapter);
            mBgColorAdapter.setOnItemClickListener(this);
            // In this mode rvSecond gets a layout manager but no adapter.
            mDataBinding.rvSecond.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        } else {
            String[] zhaopian = getResources().getStringArray(R.array.array_idphoto_clothing);
            mTitleAdapter.setList(Arrays.asList(zhaopian));
            mBgColorAdapter = new BgColorAdapter();
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvFirst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mDataBinding.rvFirst.setAdapter(mBgColorAdapter);
            mBgColorAdapter.setOnItemClickListener(this);

            mDataBinding.rvSecond.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mClothesAdapter = new ClothesAdapter();
            mDataBinding.rvSecond.setAdapter(mClothesAdapter);
            mClothesAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * Relies on initView having built the adapters. The branch tests repeat those in initView, so
     * each fill method finds its adapter non-null. For example, getManData runs only in the
     * string_chuanyi mode, the only mode that creates mClothesAdapter1.
     */
    @Override
    public void initData() {
        // Shows the progress dialog and starts the photo request before the lists are filled.
        getPersonPhoto();
        if (getString(R.string.string_chuanyi).equals(mTitle)) {
            getManData();
            getWomanData();
        } else if (getString(R.string.string_bgcolor).equals(mTitle)) {
            getColorData();
        } else {
            getColorData();
            getPeopleData();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that come too soon after the previous one, so a double tap can't run the
        // back logic twice.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivCommBack) {
                onBackPressed();
                // After leaving this screen, SelectPhotoActivity is also closed if it is still
                // open, so back does not return to the picker.
                if (ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                    ActivityUtils.finishActivity(SelectPhotoActivity.class);
                }
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivOk:
                // The help tool flag is cleared first, so it is already off when createBitmap
                // starts building the bitmap.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                createBitmap();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are told apart by identity, not type, because mClothesAdapter and
        // mClothesAdapter1 are both ClothesAdapter. The null adapters of the current mode never
        // match, since the adapter passed in is never null.
        if (adapter == mBgColorAdapter) {
            // A full redraw clears the mark from the previously selected row.
            mBgColorAdapter.selectedPosition = position;
            mBgColorAdapter.notifyDataSetChanged();
            // Removes any resource background from flPhoto before the chosen color is applied.
            mDataBinding.flPhoto.setBackgroundResource(0);
            // The item is an ARGB int from getColorData, for example position 2 gives #659CFF.
            mDataBinding.flPhoto.setBackgroundColor(mBgColorAdapter.getItem(position));
        } else if (adapter == mClothesAdapter) {
            mClothesAdapter.selectedPosition = position;
            mClothesAdapter.notifyDataSetChanged();
            // Each tap decodes the drawable at that row into a new bitmap. For example, row 0 of
            // the getManData list decodes idphoto_clothing1.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mClothesAdapter.getItem(position));
            mDataBinding.stickerView.setClothesBitmap(bitmap);
        } else if (adapter == mClothesAdapter1) {
            mClothesAdapter1.selectedPosition = position;
            mClothesAdapter1.notifyDataSetChanged();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mClothesAdapter1.getItem(position));
            mDataBinding.stickerView.setClothesBitmap(bitmap);
        } else if (adapter instanceof TabTitleAdapter) {
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            // Tab 0 shows rvFirst and hides rvSecond. Every other tab index does the reverse.
            if (position == 0) {
                mDataBinding.rvFirst.setVisibility(View.VISIBLE);
                mDataBinding.rvSecond.setVisibility(View.GONE);
            } else {
                mDataBinding.rvFirst.setVisibility(View.GONE);
                mDataBinding.rvSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ten drawables, with clothing2 placed after clothing10. Used only in the string_chuanyi mode,
     * where rvFirst shows this list for tab 0.
     */
    private void getManData() {
        ArrayList<Integer> manData = new ArrayList<>();
        manData.add(R.drawable.idphoto_clothing1);
        manData.add(R.drawable.idphoto_clothing3);
        manData.add(R.drawable.idphoto_clothing4);
        manData.add(R.drawable.idphoto_clothing5);
        manData.add(R.drawable.idphoto_clothing6);
        manData.add(R.drawable.idphoto_clothing7);
        manData.add(R.drawable.idphoto_clothing8);
        manData.add(R.drawable.idphoto_clothing9);
        manData.add(R.drawable.idphoto_clothing10);
        manData.add(R.drawable.idphoto_clothing2);
        mClothesAdapter1.setList(manData);
    }

    /**
     * Ten drawables, with clothing12 placed last. They fill mClothesAdapter, which rvSecond shows
     * for tabs other than 0.
     */
    private void getWomanData() {
        ArrayList<Integer> womanData = new ArrayList<>();
        womanData.add(R.drawable.idphoto_clothing11);
        womanData.add(R.drawable.idphoto_clothing13);
        womanData.add(R.drawable.idphoto_clothing14);
        womanData.add(R.drawable.idphoto_clothing15);
        womanData.add(R.drawable.idphoto_clothing16);
        womanData.add(R.drawable.idphoto_clothing17);
        womanData.add(R.drawable.idphoto_clothing18);
        womanData.add(R.drawable.idphoto_clothing19);
        womanData.add(R.drawable.idphoto_clothing20);
        womanData.add(R.drawable.idphoto_clothing12);
        mClothesAdapter.setList(womanData);
    }

    /**
     * Eight colors, with white at position 0. Nothing is marked as selected until the user taps a
     * row.
     */
    private void getColorData() {
        ArrayList<Integer> bgColorData = new ArrayList<>();
        bgColorData.add(Color.parseColor("#FFFFFF"));
        bgColorData.add(Color.parseColor("#000000"));
        bgColorData.add(Color.parseColor("#659CFF"));
        bgColorData.add(Color.parseColor("#F72323"));
        bgColorData.add(Color.parseColor("#A6B2C9"));
        bgColorData.add(Color.parseColor("#46EDEB"));
        bgColorData.add(Color.parseColor("#266287"));
        bgColorData.add(Color.parseColor("#812A15"));
        mBgColorAdapter.setList(bgColorData);
    }

    /**
     * Interleaves the two sets used by getManData and getWomanData: 1, 11, 3, 13, and so on
     * through 10, 20, then 2, for 19 entries. For example, position 1 is idphoto_clothing11.
     * clothing12 is not included.
     */
    private void getPeopleData() {
        ArrayList<Integer> peopleData = new ArrayList<>();
        peopleData.add(R.drawable.idphoto_clothing1);
        peopleData.add(R.drawable.idphoto_clothing11);
        peopleData.add(R.drawable.idphoto_clothing3);
        peopleData.add(R.drawable.idphoto_clothing13);
        peopleData.add(R.drawable.idphoto_clothing4);
        peopleData.add(R.drawable.idphoto_clothing14);
        peopleData.add(R.drawable.idphoto_clothing5);
        peopleData.add(R.drawable.idphoto_clothing15);
        peopleData.add(R.drawable.idphoto_clothing6);
        peopleData.add(R.drawable.idphoto_clothing16);
        peopleData.add(R.drawable.idphoto_clothing7);
        peopleData.add(R.drawable.idphoto_clothing17);
        peopleData.add(R.drawable.idphoto_clothing8);
        peopleData.add(R.drawable.idphoto_clothing18);
        peopleData.add(R.drawable.idphoto_clothing9);
        peopleData.add(R.drawable.idphoto_clothing19);
        peopleData.add(R.drawable.idphoto_clothing10);
        peopleData.add(R.drawable.idphoto_clothing20);
        peopleData.add(R.drawable.idphoto_clothing2);
        mClothesAdapter.setList(peopleData);
    }

    /**
     * The dialog is shown before the request is sent, and the result goes to MadeIdResultCallback,
     * which holds this activity.
     */
    private void getPersonPhoto() {
        showDialog(getString(R.string.string_madeing));
        ApiManager.humanApi().hmBodySegBmp(this, ImageUtils.getBitmap(mPhotoPath), new MadeIdResultCallback(this));
    }

    /**
     * The bitmap work runs through RxUtil, with MadeIdBitmapCallback holding this activity.
     */
    private void createBitmap() {
        RxUtil.create(new MadeIdBitmapCallback(this));
    }

    /**
     * The dialog's listener is a RecordOrMosaicListener that holds this activity.
     */
    private void showErrorDialog() {
        ErrorDialog dialog = new ErrorDialog(mContext);
        dialog.setListener(new RecordOrMosaicListener(this));
        dialog.show();
    }
}
