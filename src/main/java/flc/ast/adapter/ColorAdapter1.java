package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import palette.ColorBean;

/**
 * The text colours of the text tool; a bean marked bl is framed.
 */
public class ColorAdapter1 extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public ColorAdapter1() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorBean item) {
        holder.setBackgroundColor(R.id.vColor, Color.parseColor(item.colorBean));
        holder.itemView.setSelected(item.bl);
    }
}
