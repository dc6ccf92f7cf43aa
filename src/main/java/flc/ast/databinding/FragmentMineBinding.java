/*
 * Holds the single VIP view of the Mine tab, looked up by id under the given root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of fragment_mine.xml: the Mine tab.
 */
public final class FragmentMineBinding {
    public final View root;
    public final TextView tvVip;

    public FragmentMineBinding(View root) {
        this.root = root;
        tvVip = root.findViewById(R.id.tvVip);
    }
}
