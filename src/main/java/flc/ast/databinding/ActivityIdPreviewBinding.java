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
    public final TextView b;
    public final ImageView a;
    public final TextView c;
    public final TextView d;

    public ActivityIdPreviewBinding(View root) {
        this.root = root;
        b = root.findViewById(R.id.ivTitleBack);
        a = root.findViewById(R.id.ivPhoto);
        c = root.findViewById(R.id.ivRetake);
        d = root.findViewById(R.id.tv_complete);
    }
}
