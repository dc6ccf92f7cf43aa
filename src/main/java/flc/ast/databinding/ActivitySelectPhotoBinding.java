/*
 * Looks up the views of the photo-selection screen once, by id, under the given root. It holds the
 * photo RecyclerView and the tvNoPhoto text beside it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of activity_select_photo.xml.
 */
public final class ActivitySelectPhotoBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView tvReturn;
    public final TextView tvSelectPhotoNext;
    public final RecyclerView rvPhoto;
    public final TextView tvNoPhoto;

    /**
     * Root must be the inflated activity_select_photo view. An id not found under it leaves its
     * field null, and a view of another type fails the assignment.
     */
    public ActivitySelectPhotoBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tvReturn = root.findViewById(R.id.tvReturn);
        tvSelectPhotoNext = root.findViewById(R.id.tvSelectPhotoNext);
        rvPhoto = root.findViewById(R.id.rvPhoto);
        tvNoPhoto = root.findViewById(R.id.tvNoPhoto);
    }
}
