package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The collage's line colours, packed colour ints; the one at selectedPosition is framed.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPosition;

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.vColor, item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
