/*
 * Looks up the views of the range-compression screen once, by id, under the given root. It keeps
 * them in final fields, including the two text inputs etMinSize and etMaxSize.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of activity_range_compress.xml.
 */
public final class ActivityRangeCompressBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView tvReturn;
    public final TextView ivSave;
    public final ImageView ivPhoto;
    public final TextView tvSize;
    public final EditText etMinSize;
    public final EditText etMaxSize;

    /**
     * Root must be the inflated activity_range_compress view. An id not found under it leaves its
     * field null, and a view of another type makes the assignment throw ClassCastException.
     */
    public ActivityRangeCompressBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tvReturn = root.findViewById(R.id.tvReturn);
        ivSave = root.findViewById(R.id.ivSave);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        tvSize = root.findViewById(R.id.tvSize);
        etMinSize = root.findViewById(R.id.etMinSize);
        etMaxSize = root.findViewById(R.id.etMaxSize);
    }
}
