/*
 * Shows a saved photo from the path passed in the intent, with actions to go back, delete it after
 * a confirm dialog, view its details in an info dialog, or copy it to public storage. The confirm
 * dialog gets a listener that holds this activity, and getPhotoPath exposes the private path to
 * code that holds the activity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecordDetailBinding;
import flc.ast.dialog.InfoDialog;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 记录详情页面
 */
public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {

    private String mPhotoPath;

    public static String getPhotoPath(RecordDetailActivity activity) {
        return activity.mPhotoPath;
    }

    private void showInfoDialog() {
        InfoDialog mInfoDialog = new InfoDialog(mContext);
        // A new dialog is made on each tap, with the current path set before it is shown.
        mInfoDialog.path = mPhotoPath;
        mInfoDialog.show();
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, RecordDetailActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initView() {
        mPhotoPath = getIntent().getStringExtra("path");
        mDataBinding.ivHotoDetailBack.setOnClickListener(this);
        mDataBinding.ivRecordDelete.setOnClickListener(this);
        mDataBinding.ivRecordDetail.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this)
                .load(mPhotoPath)
                .into(mDataBinding.ivPhoto);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivHotoDetailBack:
                onBackPressed();
                break;
            case R.id.ivRecordDelete:
                // Nothing is deleted in this method; that is left to the listener handed to the
                // confirm dialog.
                DialogUtil.asConfirm(mContext, getString(R.string.delete_hint),
                        getString(R.string.confirm), new RecordOrMosaicListener(this)).show();
                break;
            case R.id.ivRecordDetail:
                showInfoDialog();
                break;
            // ivSave has no case of its own, so its taps reach super.onClick.
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.ivSave) return;
        // Copies from the private path into public image storage, then shows the success toast.
        FileP2pUtil.copyPrivateImgToPublic(mContext, mPhotoPath);
        ToastUtils.showShort(R.string.save_success);
    }
}
