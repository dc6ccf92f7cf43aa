/*
 * Holds the four bottom-tab TextViews found by id under root. HomeActivity puts them in its tab
 * array in the order home, tool, record, mine, matching its fragments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of activity_home.xml: the launcher, with its four tabs.
 */
public final class ActivityHomeBinding {
    public final View root;
    public final TextView tvHome;
    public final TextView tvTool;
    public final TextView tvRecord;
    public final TextView tvMine;

    public ActivityHomeBinding(View root) {
        this.root = root;
        tvHome = root.findViewById(R.id.tvHome);
        tvTool = root.findViewById(R.id.tvTool);
        tvRecord = root.findViewById(R.id.tvRecord);
        tvMine = root.findViewById(R.id.tvMine);
    }
}
