/*
 * Finds the size-picker screen's container, back view and size RecyclerView by id under root. A
 * missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of activity_photo_size_edit.xml.
 */
public final class ActivityPhotoSizeEditBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView tvBack;
    public final RecyclerView rvSize;

    public ActivityPhotoSizeEditBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tvBack = root.findViewById(R.id.tvBack);
        rvSize = root.findViewById(R.id.rvSize);
    }
}
