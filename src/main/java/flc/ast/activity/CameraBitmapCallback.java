/*
 * Receives the captured bitmap from the camera view and hands it to CameraPhotoCallback through
 * RxUtil.create, which saves it and opens the next screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import camera.CameraHolder;

import com.otaliastudios.cameraview.BitmapCallback;

import stark.common.basic.utils.RxUtil;

public final class CameraBitmapCallback implements BitmapCallback {
    public final CameraHolder holder;

    public CameraBitmapCallback(CameraHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        RxUtil.create(new CameraPhotoCallback(this, bitmap));
    }
}
