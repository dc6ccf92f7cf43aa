package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ClassifyBean;

/**
 * ID-photo sizes to pick from; the one at selectedPosition is highlighted.
 */
public class SizeEditAdapter extends HotAdapter {
    public int selectedPosition;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassifyBean.IdPhotosBean item) {
        super.convert(holder, item);
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
