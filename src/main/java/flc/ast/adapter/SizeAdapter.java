package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.SizeBean;

/**
 * The crop size presets: title and size in px (none for the free one).
 */
public class SizeAdapter extends BaseQuickAdapter<SizeBean, BaseViewHolder> {
    public SizeAdapter() {
        super(R.layout.item_size);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SizeBean item) {
        holder.setText(R.id.tvName, item.getTitle());
        holder.setText(R.id.tvSize, item.getWidthPx() == 0 ? "" : item.getWidthPx() + "x" + item.getHeightPx() + "px");
    }
}
