/*
 * Paints each swatch from its colour int and marks an item selected when its layout position
 * equals selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * Colour swatches of packed colour ints; the one at selectedPosition is framed.
 */
public class BgColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first swatch is framed until the caller changes it, and the caller must
     * notify the adapter for the frame to move.
     */
    public int selectedPosition;

    public BgColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.vColor, item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
