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
    public final LinearLayout c;
    public final TextView f;
    public final TextView b;
    public final ImageView a;
    public final RecyclerView e;
    public final RecyclerView d;

    public ActivitySizeEditBinding(View root) {
        this.root = root;
        c = root.findViewById(R.id.container);
        f = root.findViewById(R.id.ivSizeBack);
        b = root.findViewById(R.id.ivApply);
        a = root.findViewById(R.id.ivPhoto);
        e = root.findViewById(R.id.rvTab);
        d = root.findViewById(R.id.rvSize);
    }
}
