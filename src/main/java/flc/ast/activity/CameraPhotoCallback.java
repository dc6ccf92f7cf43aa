/*
 * Second step of a capture: doBackground saves the bitmap to the album as PNG off the main thread
 * and emits the file. accept then opens SizeEditActivity or MadeIdActivity with that file's path,
 * depending on the camera screen's size-edit flag.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import camera.CameraHolder;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

public final class CameraPhotoCallback implements RxUtil.Callback {
    public final CameraBitmapCallback cameraCallback;
    public final Bitmap bitmap;

    public CameraPhotoCallback(CameraBitmapCallback cameraCallback, Bitmap bitmap) {
        this.cameraCallback = cameraCallback;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object obj) {
        File file = (File) obj;
        CameraHolder cameraHolder = cameraCallback.holder;
        if (CameraActivity.isSizeEdit(cameraHolder.activity)) {
            // Passing true makes SizeEditActivity save its scaled result and continue to
            // MadeIdActivity rather than to the preview.
            SizeEditActivity.start(cameraHolder.activity.mContext, file.getPath(), true);
        } else {
            MadeIdActivity.start(cameraHolder.activity.mContext, file.getPath(), cameraHolder.activity.getString(R.string.look_id_photo));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG));
    }
}
