/*
 * Holds the list screen's container, back view and size RecyclerView, found by id under root when
 * the binding is built. A missing id leaves its field null.
 */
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
    public final LinearLayout container;
    public final TextView ivTitleBack;
    public final RecyclerView rvSize;

    public ActivityClassifyListBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        ivTitleBack = root.findViewById(R.id.ivTitleBack);
        rvSize = root.findViewById(R.id.rvSize);
    }
}
