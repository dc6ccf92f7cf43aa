package camera;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.CameraBitmapCallback;

/**
 * Listens to the camera screen's CameraView: a taken picture is decoded and handed to
 * CameraBitmapCallback.
 */
public class CameraHolder extends CameraListener {
    public final CameraActivity activity;

    public CameraHolder(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        result.toBitmap(new CameraBitmapCallback(this));
    }
}
