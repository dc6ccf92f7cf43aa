/*
 * Sets each item's title and marks a row selected when its position matches selectedPosition.
 * AngleAdapter and RecordTabAdapter reuse this unchanged.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * A row of tab titles; the one at selectedPosition is highlighted.
 */
public class TabTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until the caller changes it and notifies the
     * adapter.
     */
    public int selectedPosition;

    public TabTitleAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvText, item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
