/*
 * Lists six photo size presets in a vertical list and, when one is tapped, starts a permission
 * request whose callback gets this activity and the tapped position. initView builds the adapter
 * and getEditData fills it, so the list can only be filled after initView has run. Each preset is
 * a name from the sizeData array plus a width, a height and a ratio.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SizeAdapter;
import flc.ast.bean.SizeBean;
import flc.ast.databinding.ActivityPhotoSizeEditBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 照片尺寸编辑界面
 */
public class PhotoSizeEditActivity extends BaseAc<ActivityPhotoSizeEditBinding> {

    private SizeAdapter mSizeAdapter;

    /**
     * Reads names by index 0 to 5, so sizeData needs at least six entries or this throws. Each
     * ratio is width over height, e.g. 800 by 600 gives 4f / 3; the first entry carries 0 by 0 and
     * -1f instead.
     */
    private void getEditData() {
        String[] sizeName = getResources().getStringArray(R.array.sizeData);
        List<SizeBean> answerBeanList = new ArrayList<>();
        answerBeanList.add(new SizeBean(sizeName[0], 0, 0, -1f));
        answerBeanList.add(new SizeBean(sizeName[1], 600, 600, 1f));
        answerBeanList.add(new SizeBean(sizeName[2], 800, 600, 4f / 3));
        answerBeanList.add(new SizeBean(sizeName[3], 600, 800, 3f / 4));
        answerBeanList.add(new SizeBean(sizeName[4], 1280, 720, 16f / 9));
        answerBeanList.add(new SizeBean(sizeName[5],720,1280,9f/16));
        mSizeAdapter.setList(answerBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_size_edit;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvBack.setOnClickListener(this);

        mDataBinding.rvSize.setLayoutManager(new LinearLayoutManager(mContext));
        mSizeAdapter = new SizeAdapter();
        mDataBinding.rvSize.setAdapter(mSizeAdapter);
        mSizeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getEditData();
    }


    @Override
    public void onClick(@NonNull View v) {
        // Drops a tap that comes too soon after the previous one, before any id is checked.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the list built in getEditData; what is done with it is left to the
        // callback.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.home_media_permission_desc))
                .callback(new PhotoSizePermissionCallback(PhotoSizeEditActivity.this,position))
                .request();

    }
}
