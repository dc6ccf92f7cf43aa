package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * Clothing pictures by drawable resource id; the one at selectedPosition is framed (none at first).
 */
public class ClothesAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPosition = -1;

    public ClothesAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.ivImage, item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
