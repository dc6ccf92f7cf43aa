package listener;

import flc.ast.activity.ClassifyListActivity;

/**
 * The size dialog's buttons on the category list: the camera or the album for the size at position.
 */
public class SizeDialogListener {
    public final ClassifyListActivity activity;
    public final int position;

    public SizeDialogListener(ClassifyListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void onCameraClick() {
        ClassifyListActivity.requestOpenCamera(activity);
    }

    public void onAlbumClick() {
        ClassifyListActivity.requestSelectPhoto(activity, position);
    }
}
