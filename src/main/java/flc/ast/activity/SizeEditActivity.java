/*
 * Lets the user pick a standard ID-photo pixel size for the image in the "path" extra and scales
 * the image to it. Size groups come from the idPhoto.json asset: rvTab switches the group and
 * rvSize picks a size in it. initView must run before initData, because getData fills the list and
 * adapter that initView creates. On apply, a camera photo is saved and sent to MadeIdActivity; any
 * other photo goes to IdPreviewActivity as a bitmap.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SizeEditAdapter;
import flc.ast.adapter.TabTitleAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivitySizeEditBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.IntentUtil;

public class SizeEditActivity extends BaseAc<ActivitySizeEditBinding> {

    private String mPhotoPath;
    private TabTitleAdapter mTitleAdapter;
    private SizeEditAdapter mSizeEditAdapter;

    /**
     * Groups behind the tabs, kept in tab order: tab position i reads entry i.
     */
    private List<ClassifyBean> mClassifyBeanList;
    /**
     * True when the photo came from the camera flow; apply then saves to the album first.
     */
    private boolean mHasShot;

    /**
     * Parses the asset into groups and keeps three in a fixed order, entries 1, 0 and 8, so the
     * asset needs at least nine entries. The first group kept fills the size list. A read error
     * leaves both lists empty.
     */
    private void getData() {
        try {
            InputStream nameInputStream = mContext.getAssets().open("idPhoto.json");
            String json = IOUtil.readStream2Str(nameInputStream);
            List<ClassifyBean> listData = (List<ClassifyBean>) GsonUtils.fromJson(json, new TypeToken<List<ClassifyBean>>() {
            }.getType());

            if (!CollectionUtils.isEmpty(listData)) {
                // This order must match the strings in R.array.id_photo_tab, because tab clicks
                // index this list by position.
                mClassifyBeanList.add(listData.get(1));
                mClassifyBeanList.add(listData.get(0));
                mClassifyBeanList.add(listData.get(8));
                mSizeEditAdapter.setList(mClassifyBeanList.get(0).getIdPhotos());
            }

        } catch (IOException ignored) {
        }
    }

    /**
     * CameraPhotoCallback passes true for type.
     */
    public static void start(Context context, String path, boolean type) {
        Intent intent = IntentUtil.getIntent(context, SizeEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.ivPhoto);
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        // Extras are read here, before initData uses mPhotoPath.
        mHasShot = getIntent().getBooleanExtra("type", false);
        mClassifyBeanList = new ArrayList<>();
        mPhotoPath = getIntent().getStringExtra("path");

        mDataBinding.ivSizeBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTitleAdapter = new TabTitleAdapter();
        mDataBinding.rvTab.setAdapter(mTitleAdapter);
        mTitleAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.id_photo_tab)));
        // This activity handles item clicks for both adapters; onItemClickCallback tells them
        // apart by adapter type.
        mTitleAdapter.setOnItemClickListener(this);

        mDataBinding.rvSize.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSizeEditAdapter = new SizeEditAdapter();
        mDataBinding.rvSize.setAdapter(mSizeEditAdapter);
        mSizeEditAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.ivSizeBack) {
            // Going back also finishes any picker or camera screen still in the stack, so the user
            // returns past them.
            onBackPressed();
            if (ActivityUtils.isActivityExistsInStack(SelectPhotoActivity.class)) {
                ActivityUtils.finishActivity(SelectPhotoActivity.class);
            }

            if (ActivityUtils.isActivityExistsInStack(CameraActivity.class)) {
                ActivityUtils.finishActivity(CameraActivity.class);
            }
            return;
        }

        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivApply) {
            // Reads the selected entry's pixel size. For example, an entry with pixelW 295 and
            // pixelH 413 yields a 295x413 bitmap. scale stretches the image to exactly that size
            // and does not crop, so the output takes the entry's aspect ratio.
            int width = mSizeEditAdapter.getItem(mSizeEditAdapter.selectedPosition).getPixelW();
            int height = mSizeEditAdapter.getItem(mSizeEditAdapter.selectedPosition).getPixelH();
            Bitmap bitmap = ImageUtils.getBitmap(mPhotoPath);
            Bitmap bmp = ImageUtils.scale(bitmap, width, height);

            // A camera photo is written to the album as a new PNG before MadeIdActivity opens it
            // by path. A picked photo goes to preview as an in-memory bitmap.
            if (mHasShot) {
                File file = ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG);
                MadeIdActivity.start(mContext, file.getPath(), getString(R.string.look_id_photo));
                return;
            }

            IdPreviewActivity.start(mContext, false, bmp);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabTitleAdapter) {
            // A tab switch loads that group's sizes and resets the size selection to 0, so
            // selectedPosition cannot point past the end of the new list.
            mTitleAdapter.selectedPosition = position;
            mTitleAdapter.notifyDataSetChanged();
            mSizeEditAdapter.setList(mClassifyBeanList.get(position).getIdPhotos());
            mSizeEditAdapter.selectedPosition = 0;
            mSizeEditAdapter.notifyDataSetChanged();
            return;
        }

        // Any other adapter is the size list; only the highlight changes here, and apply reads it
        // later.
        mSizeEditAdapter.selectedPosition = position;
        mSizeEditAdapter.notifyDataSetChanged();

    }

    @Override
    public int onCreate() {
        return R.layout.activity_size_edit;
    }

}
