package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of fragment_home.xml: the Home tab; each entry child of container is tapped through the fragment.
 */
public final class FragmentHomeBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView tvClassify1;
    public final TextView tvClassify2;
    public final TextView tvVip;

    public FragmentHomeBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tvClassify1 = root.findViewById(R.id.tvClassify1);
        tvClassify2 = root.findViewById(R.id.tvClassify2);
        tvVip = root.findViewById(R.id.tvVip);
    }
}
