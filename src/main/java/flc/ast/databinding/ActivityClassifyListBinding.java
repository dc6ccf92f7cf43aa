package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of activity_classify_list.xml.
 */
public final class ActivityClassifyListBinding {
    public final View root;
    public final LinearLayout a;
    public final TextView c;
    public final RecyclerView b;

    public ActivityClassifyListBinding(View root) {
        this.root = root;
        a = root.findViewById(R.id.container);
        c = root.findViewById(R.id.ivTitleBack);
        b = root.findViewById(R.id.rvSize);
    }
}
