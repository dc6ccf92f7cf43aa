/*
 * Lets the user type text, place it as a sticker over the image from the "path" extra, pick its
 * color from a grid, and save. The static setText stores typed text in a private field, and a
 * WatermarkTextWatcher built with this activity is attached to the input. The tvApply button
 * copies that text into the sticker view and makes it visible. Saving hides the sticker's help box
 * and the keyboard, then hands the rest to a PhotoFontRunnable posted on the sticker view.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.databinding.ActivityPhotoFontBinding;

import java.util.ArrayList;
import java.util.List;

import palette.ColorBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PhotoFontActivity extends BaseAc<ActivityPhotoFontBinding> {

    private String mPicPath;
    private TextColorAdapter mColorAdapter;
    private List<ColorBean> mColorBeanList;
    /**
     * Latest typed text; it stays null until set, which the apply branch treats the same as blank
     * text.
     */
    private String text;
    /**
     * Index of the highlighted color; it starts at 0 to match the only entry created with selected
     * set to true.
     */
    private int mCurrent = 0;

    public static void setText(PhotoFontActivity photoFontActivity, String content) {
        photoFontActivity.text = content;
    }

    private void getTextColorData() {
        // Cleared first, so a repeated call does not append a second set of fourteen colors.
        mColorBeanList.clear();
        mColorBeanList.add(new ColorBean("#FFFFFF", true));
        mColorBeanList.add(new ColorBean("#222222", false));
        mColorBeanList.add(new ColorBean("#FDAAAA", false));
        mColorBeanList.add(new ColorBean("#5E8C4F", false));
        mColorBeanList.add(new ColorBean("#46D5AF", false));
        mColorBeanList.add(new ColorBean("#8A72E1", false));
        mColorBeanList.add(new ColorBean("#3C2C82", false));
        mColorBeanList.add(new ColorBean("#4053F0", false));
        mColorBeanList.add(new ColorBean("#F7B854", false));
        mColorBeanList.add(new ColorBean("#51FFB0", false));
        mColorBeanList.add(new ColorBean("#6DF9FF", false));
        mColorBeanList.add(new ColorBean("#446AFF", false));
        mColorBeanList.add(new ColorBean("#A362FF", false));
        mColorBeanList.add(new ColorBean("#E661FF", false));
        mColorAdapter.setList(mColorBeanList);
        mColorAdapter.setOnItemClickListener(this);
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PhotoFontActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getTextColorData();
        Glide.with(this).load(mPicPath).into(mDataBinding.ivImage);
    }

    @Override
    public void initView() {
        mPicPath = getIntent().getStringExtra("path");
        mColorAdapter = new TextColorAdapter();
        mColorBeanList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);

        // Seven columns, so the fourteen colors fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        // Hidden until the first apply, so nothing is drawn over the image before text is entered.
        mDataBinding.textStickerView.setVisibility(View.GONE);
        mDataBinding.tvApply.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.etText.addTextChangedListener(new WatermarkTextWatcher(this, 0));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            // back button
            if (id == R.id.ivBack) {
                onBackPressed();
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            // apply text button
            } else if (id == R.id.tvApply) {
                // Blank or missing text still yields a sticker of four spaces, so the sticker view
                // always gets a non-empty string.
                if (text == null || text.trim().equals("")) {
                    mDataBinding.textStickerView.setText("    ");
                } else {
                    mDataBinding.textStickerView.setText(text);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
            // save button
            } else if (id == R.id.ivSave) {
                showDialog(getString(R.string.saving));
                mDataBinding.textStickerView.setShowHelpBox(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The saving dialog is already showing; PhotoFontRunnable runs 50 ms later, after
                // the help box was switched off and the keyboard hidden.
                mDataBinding.textStickerView.postDelayed(new PhotoFontRunnable(this), 50);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // parseColor takes the "#RRGGBB" strings from getTextColorData. The old entry is cleared
        // before the new one is set, so tapping 3 after 0 leaves only item 3 selected and mCurrent
        // at 3; tapping the current item clears and then sets the same entry, leaving it selected.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).color));
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mColorAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_font;
    }
}
