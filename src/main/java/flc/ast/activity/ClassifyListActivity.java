/*
 * Shows the entries of one ClassifyBean, read from the static sClassifyBean, as a vertical list
 * and opens a SizeDialog for the tapped entry. initView builds the adapter and puts the bean's
 * name in the title view, and initData then fills that adapter with getIdPhotos. So sClassifyBean
 * must be set before this screen starts, and initView must run before initData. The static request
 * methods let code outside the class reach the private camera and album permission requests.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HotAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.SizeDialog;

import listener.SizeDialogListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 分类列表
 */
public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    /**
     * The caller sets this before launch; if it is null, both initView and initData fail on their
     * first use of it.
     */
    public static ClassifyBean sClassifyBean;
    private HotAdapter mHotAdapter;

    // 供外部回调调用
    public static void requestOpenCamera(ClassifyListActivity activity) {
        activity.openCamera();
    }

    // 供外部回调调用
    public static void requestSelectPhoto(ClassifyListActivity activity, int position) {
        activity.selectPhoto(position);
    }

    /**
     * FastClickUtil.isFastClick drops taps that come too soon after the last one. The back arrow
     * leaves through onBackPressed, and every other view goes to the base class.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivTitleBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initData() {
        mHotAdapter.setList(sClassifyBean.getIdPhotos());
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivTitleBack.setOnClickListener(this);

        mDataBinding.rvSize.setLayoutManager(new LinearLayoutManager(mContext));
        mHotAdapter = new HotAdapter();
        mDataBinding.rvSize.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);

        mDataBinding.ivTitleBack.setText(sClassifyBean.getName());
    }

    /**
     * The dialog gets the adapter item at the tapped position directly, and its listener carries
     * this activity and that same position.
     */
    private void showSizeDialog(int position) {
        SizeDialog sizeDialog = new SizeDialog(mContext);
        sizeDialog.idPhotosBeanList = mHotAdapter.getItem(position);
        sizeDialog.setListener(new SizeDialogListener(this, position));
        sizeDialog.show();
    }

    /**
     * Asks for the app's media permission and the camera permission together; what follows a grant
     * is left to ClassifyCameraPermissionCallback.
     */
    private void openCamera() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", "android.permission.CAMERA")
                .reqPermissionDesc(getString(R.string.perm_desc_camera))
                .callback(new ClassifyCameraPermissionCallback(this)).request();
    }

    /**
     * Only the media permission is requested here, with the album description text.
     */
    private void selectPhoto(int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.perm_desc_album))
                .callback(new ClassifySelectPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        showSizeDialog(position);
    }
}
