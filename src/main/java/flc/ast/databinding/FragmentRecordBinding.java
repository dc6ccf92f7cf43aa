/*
 * Looks up the views of the record tab once, by id, under the given root. These are the container,
 * two RecyclerViews, rvTab and rvRecord, and the tvNoData text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of fragment_record.xml.
 */
public final class FragmentRecordBinding {
    public final View root;
    public final LinearLayout container;
    public final RecyclerView rvTab;
    public final RecyclerView rvRecord;
    public final TextView tvNoData;

    /**
     * Root must be the inflated fragment_record view, and an id missing under it leaves that field
     * null.
     */
    public FragmentRecordBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        rvTab = root.findViewById(R.id.rvTab);
        rvRecord = root.findViewById(R.id.rvRecord);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
