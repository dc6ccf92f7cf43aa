/*
 * Shows photos in a three-column grid and hands the chosen photo to the tool named by the type
 * extra. Type 4 switches the grid to multi-select, collecting two to nine paths in mSelList for
 * the merge screen; every other type keeps one path in mChoosePhoto. The list is loaded by
 * SelectPhotoListCallback, started through RxUtil with this activity, and getPhotoAdapter exposes
 * the private adapter to such outside code. Next checks the selection, then starts the tool for
 * the type; for type 6 a paid event with free uses must report success first.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 选择照片页面
 */
public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private PhotoAdapter mPhotoAdapter;
    private String mChoosePhoto;//选择的照片
    /**
     * Read from the type extra; -1 when absent, which matches no case below, so Next does nothing
     * after a pick.
     */
    private int mEnterType;//1-证件照 2-头像 3-简历 4-九宫格 5-水印 6-美化 7-证件照压缩 8-范围压缩 9-贴字 10-马赛克 11-调整 12-自定义编辑 13-尺寸编辑
    /**
     * Created only for type 4 and null otherwise; every use is inside a type 4 branch.
     */
    private List<String> mSelList;//选中图片列表
    /**
     * Taken from the pos extra set by startForSize, 0 when absent, and passed on only for type 13.
     */
    private int mSelIndex;

    public static PhotoAdapter getPhotoAdapter(SelectPhotoActivity activity) {
        return activity.mPhotoAdapter;
    }

    private void getData() {
        RxUtil.create(new SelectPhotoListCallback(SelectPhotoActivity.this));
    }

    /**
     * PicBeautifulActivity.start finishes this picker, so back from the beautify screen does not
     * return here.
     */
    private void openPicBeautiful(boolean isAllShow) {
        PicBeautifulActivity.start(this, mChoosePhoto);
    }

    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, SelectPhotoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startForSize(Context context, int type, int selIndex) {
        Intent intent = IntentUtil.getIntent(context, SelectPhotoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", selIndex);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSelIndex = getIntent().getIntExtra("pos", 0);
        mEnterType = getIntent().getIntExtra("type", -1);
        mDataBinding.tvReturn.setOnClickListener(this);

        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter.multiSelect = false;
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        if (mEnterType == 4) {
            mSelList = new ArrayList<>();
            // Set after the default false, so only type 4 gets multi-select.
            mPhotoAdapter.multiSelect = true;
        }
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectPhotoNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvReturn) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.tvSelectPhotoNext) return;
        if (mEnterType == 4) {
            // An empty list and a single photo get different hints; merging needs at least two.
            if (CollectionUtils.isEmpty(mSelList)) {
                ToastUtils.showShort(R.string.not_select_photo_hint);
                return;
            }
            if (mSelList.size() < 2) {
                ToastUtils.showShort(getString(R.string.hint_select_morphology));
                return;
            }
            // The cast holds because mSelList is always created as an ArrayList in initView.
            MultiplyMergerActivity.start(mContext, MultiplyMergerActivity.class, (ArrayList<String>) mSelList);
        } else {
            if (TextUtils.isEmpty(mChoosePhoto)) {
                ToastUtils.showShort(R.string.not_select_photo_hint);
                return;
            }
            // Types 1 to 3 share MadeIdActivity and differ only in the string resource passed.
            switch (mEnterType) {
                case 1:
                    //证件照
                    MadeIdActivity.start(mContext, mChoosePhoto, getString(R.string.fun_photo_id));
                    break;
                case 2:
                    //头像填充
                    MadeIdActivity.start(mContext, mChoosePhoto, getString(R.string.avatar_filling));
                    break;
                case 3:
                    //简历制作
                    MadeIdActivity.start(mContext, mChoosePhoto, getString(R.string.fun_resume));
                    break;
                case 5:
                    //添加水印
                    WaterMarkActivity.start(mContext, mChoosePhoto);
                    break;
                case 6:
                    //图片美化
                    UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "beautiful", 2,
                            isSuccess -> {
                                if (isSuccess) {
                                    openPicBeautiful(isSuccess);
                                }
                            });
                    break;
                case 7:
                    //证件照压缩
                    IDCompressActivity.start(mContext, mChoosePhoto);
                    break;
                case 8:
                    //范围压缩
                    RangeCompressActivity.start(mContext, mChoosePhoto);
                    break;
                case 9:
                    //贴字
                    PhotoFontActivity.start(mContext, mChoosePhoto);
                    break;
                case 10:
                    //马赛克
                    PhotoMosaicActivity.start(mContext, mChoosePhoto);
                    break;
                case 11:
                    //调整
                    PhotoAdjustActivity.start(mContext, mChoosePhoto);
                    break;
                case 12:
                    //自定义编辑
                    SizeEditActivity.start(mContext, mChoosePhoto, false);
                    break;
                case 13:
                    //尺寸编辑
                    PhotoEditActivity.start(mContext, mChoosePhoto, mSelIndex);
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping toggles: an unselected photo is added unless nine are already chosen, and a
        // selected one is removed by path. E.g. with nine chosen, a tenth tap only shows a toast,
        // while tapping one of the nine drops the count to eight.
        if (mEnterType == 4) {
            if (CollectionUtils.isEmpty(mSelList)) {
                mPhotoAdapter.getItem(position).setChecked(true);
                mSelList.add(mPhotoAdapter.getItem(position).getPath());
            } else {
                boolean isSelect = false;
                // The loop has no break; it only records whether any stored path equals the tapped
                // one.
                for (String path : mSelList) {
                    if (mPhotoAdapter.getItem(position).getPath().equals(path)) {
                        isSelect = true;
                    }
                }
                if (isSelect) {
                    mPhotoAdapter.getItem(position).setChecked(false);
                    mSelList.remove(mPhotoAdapter.getItem(position).getPath());
                } else {
                    if (mSelList.size() == 9) {
                        ToastUtils.showShort(getString(R.string.select_up_to_nine_pictures));
                    } else {
                        mPhotoAdapter.getItem(position).setChecked(true);
                        mSelList.add(mPhotoAdapter.getItem(position).getPath());
                    }
                }
            }
            // The adapter gets the same list object, then every row is redrawn to show the checks.
            mPhotoAdapter.selPathList = mSelList;
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            // Single select: the new position replaces the old one before all rows are redrawn,
            // and the path is kept for Next.
            mPhotoAdapter.selPosition = position;//单选
            mPhotoAdapter.notifyDataSetChanged();
            mChoosePhoto = mPhotoAdapter.getItem(position).getPath();
        }
    }
}
