/*
 * Keeps the camera screen's state, the size-edit flag from the start intent and the timer mode,
 * and lets helper classes read it through static accessors. Clicks are filtered against fast
 * repeats. The shutter and album buttons each request a permission whose callback does the work,
 * and the timer button cycles the mode. The CameraView follows the activity's lifecycle and
 * reports pictures to CameraHolder.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import camera.CameraHolder;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Takes an ID photo with the camera: the shutter shoots at once (mode 1) or after the self-timer
 * (modes 2 and 3, chosen with the timer button); the album button picks a picture instead, and the
 * thumbnail shows the newest one. isSizeEdit sends the shot to SizeEditActivity first.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    private boolean mIsSizeEdit;
    private int mMode = 1;

    /**
     * The flag travels as the "sizeEdit" extra and is read back in initView, where it defaults to
     * false when the extra is absent.
     */
    public static void start(Context context, boolean isSizeEdit) {
        Intent intent = IntentUtil.getIntent(context, CameraActivity.class);
        intent.putExtra("sizeEdit", isSizeEdit);
        context.startActivity(intent);
    }

    /**
     * These static accessors let helper classes read the activity's private mode and flag and
     * trigger a shot.
     */
    public static int getMode(CameraActivity activity) {
        return activity.mMode;
    }

    public static boolean isSizeEdit(CameraActivity activity) {
        return activity.mIsSizeEdit;
    }

    public static void takePhoto(CameraActivity activity) {
        activity.mDataBinding.cameraView.takePicture();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mIsSizeEdit = getIntent().getBooleanExtra("sizeEdit", false);
        // With the activity as lifecycle owner, the CameraView opens and closes the camera along
        // with the activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraHolder(this));
        mDataBinding.tvShutter.setOnClickListener(this);
        mDataBinding.tvTimer.setOnClickListener(this);
        mDataBinding.tvAlbum.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // RxUtil runs CameraLatestPhotoCallback, which fills the thumbnail.
        RxUtil.create(new CameraLatestPhotoCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside FastClickUtil's window are dropped before they reach
        // onClickCallback.
        if (!FastClickUtil.isFastClick()) super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvShutter) {
            StkPermissionHelper.permission("android.permission.CAMERA").reqPermissionDesc(getString(R.string.perm_desc_camera))
                    .callback(new CameraPermissionCallback(this)).request();
        } else if (id == R.id.tvTimer) {
            // Cycles 1 to 2 to 3 and back: 1 % 3 + 1 = 2, 2 % 3 + 1 = 3, and 3 % 3 + 1 = 1.
            mMode = mMode % 3 + 1;
            // The label is entry mMode - 1 of timer_modes, so that array needs at least three
            // entries.
            mDataBinding.tvTimer.setText(getResources().getStringArray(R.array.timer_modes)[mMode - 1]);
        } else if (id == R.id.tvAlbum) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.home_media_permission_desc))
                    .callback(new CameraSelectPermissionCallback(this)).request();
        }
    }
}
