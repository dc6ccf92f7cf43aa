/*
 * Looks up, once and by id under the given root, every view the camera screen uses, so callers
 * read fields instead of searching the view tree again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.otaliastudios.cameraview.CameraView;
import flc.ast.view.ReadyView;

import flc.ast.R;

/**
 * Views of activity_camera.xml.
 */
public final class ActivityCameraBinding {
    public final View root;
    public final CameraView cameraView;
    public final ReadyView readyView;
    public final ImageView ivThumb;
    public final TextView tvAlbum;
    public final TextView tvShutter;
    public final TextView tvTimer;

    /**
     * findViewById returns null for an id missing from the layout, and each field's type must
     * match the view in the XML or the assignment throws ClassCastException.
     */
    public ActivityCameraBinding(View root) {
        this.root = root;
        cameraView = root.findViewById(R.id.cameraView);
        readyView = root.findViewById(R.id.readyView);
        ivThumb = root.findViewById(R.id.ivThumb);
        tvAlbum = root.findViewById(R.id.tvAlbum);
        tvShutter = root.findViewById(R.id.tvShutter);
        tvTimer = root.findViewById(R.id.tvTimer);
    }
}
