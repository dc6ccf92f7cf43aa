/*
 * Unlike the other colour lists, each item's selected flag decides whether it is framed, not a
 * stored position, and colours are given as strings.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import palette.ColorBean;

/**
 * The text colours of the text tool; the selected one is framed.
 */
public class TextColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public TextColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorBean item) {
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so every
        // ColorBean.color must be a valid colour string.
        holder.setBackgroundColor(R.id.vColor, Color.parseColor(item.color));
        holder.itemView.setSelected(item.selected);
    }
}
