/*
 * Looks up the entry container and the VIP view of the Tools tab, by id, under the given root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of fragment_tool.xml: the Tools tab.
 */
public final class FragmentToolBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView tvVip;

    /**
     * An id missing under root leaves its field null.
     */
    public FragmentToolBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tvVip = root.findViewById(R.id.tvVip);
    }
}
