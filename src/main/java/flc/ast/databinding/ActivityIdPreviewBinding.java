/*
 * Holds the preview screen's views, found by id under root. Each field's declared type must match
 * the view in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of activity_id_preview.xml.
 */
public final class ActivityIdPreviewBinding {
    public final View root;
    public final TextView ivTitleBack;
    public final ImageView ivPhoto;
    public final TextView ivRetake;
    public final TextView tvComplete;

    public ActivityIdPreviewBinding(View root) {
        this.root = root;
        ivTitleBack = root.findViewById(R.id.ivTitleBack);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        ivRetake = root.findViewById(R.id.ivRetake);
        // This field's name differs from its layout id, tv_complete.
        tvComplete = root.findViewById(R.id.tv_complete);
    }
}
