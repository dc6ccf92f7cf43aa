/*
 * Looks up the views of the size-edit screen once, by id, under the given root. It keeps the
 * photo, the apply and back views and two RecyclerViews, rvTab and rvSize.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of activity_size_edit.xml.
 */
public final class ActivitySizeEditBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView ivSizeBack;
    public final TextView ivApply;
    public final ImageView ivPhoto;
    public final RecyclerView rvTab;
    public final RecyclerView rvSize;

    /**
     * Root must be the inflated activity_size_edit view. An id not found under it leaves its field
     * null, and a view of another type makes the assignment throw ClassCastException.
     */
    public ActivitySizeEditBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        ivSizeBack = root.findViewById(R.id.ivSizeBack);
        ivApply = root.findViewById(R.id.ivApply);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        rvTab = root.findViewById(R.id.rvTab);
        rvSize = root.findViewById(R.id.rvSize);
    }
}
