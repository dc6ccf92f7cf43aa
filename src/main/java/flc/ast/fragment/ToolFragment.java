/*
 * Builds the Tools tab and routes each tool entry by view id. Paid tools go through pay, whose
 * per-tool callback requests media access, and its grant then opens SelectPhotoActivity with that
 * tool's code. Watermark, text and mosaic skip billing and request access directly through
 * pickPhoto, while size crop starts PhotoSizeEditActivity with no permission request.
 */
package flc.ast.fragment;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.R;
import flc.ast.activity.PhotoSizeEditActivity;
import flc.ast.databinding.FragmentToolBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The Tools tab: each photo tool's entry (the paid ones behind the billing check), size crop and
 * the VIP entry.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        ViewGroup container = mDataBinding.container;
        // Every child of container reports to onClickCallback, and an id without a branch there
        // does nothing.
        for (int i = 0; i < container.getChildCount(); i++) container.getChildAt(i).setOnClickListener(this);
        mDataBinding.tvVip.setOnClickListener(new ToolPayClickListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvResume) {
            pay(new ToolResumePayCallback(this));
        } else if (id == R.id.tvCollage) {
            pay(new ToolCollagePayCallback(this));
        } else if (id == R.id.tvWatermark) {
            pickPhoto(new ToolWatermarkGrant(this));
        } else if (id == R.id.tvBeautify) {
            pay(new ToolBeautifyPayCallback(this));
        } else if (id == R.id.tvIdCompress) {
            pay(new ToolIdCompressPayCallback(this));
        } else if (id == R.id.tvRangeCompress) {
            pay(new ToolRangeCompressPayCallback(this));
        } else if (id == R.id.tvText) {
            pickPhoto(new ToolTextGrant(this));
        } else if (id == R.id.tvMosaic) {
            pickPhoto(new ToolMosaicGrant(this));
        } else if (id == R.id.tvAdjust) {
            pay(new ToolAdjustPayCallback(this));
        } else if (id == R.id.tvCustomSize) {
            pay(new ToolCustomSizePayCallback(this));
        } else if (id == R.id.tvSizeCrop) {
            startActivity(PhotoSizeEditActivity.class);
        }
    }

    /**
     * Only starts billing, and the callback passed in carries the rest of that tool's chain.
     */
    private void pay(IUserSysEvent.IPayEventCallback callback) {
        UserSysEventProxy.getInstance().payEvent(getActivity(), callback);
    }

    /**
     * Shared by the three free tools, which all use the home_media_permission_desc text, while
     * each paid chain uses its own description.
     */
    private void pickPhoto(StkPermissionHelper.ACallback callback) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.home_media_permission_desc)).callback(callback).request();
    }
}
