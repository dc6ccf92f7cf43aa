// Small stand-in written for this app in place of the maker's com.stark.imgedit library (outside code that can't be had).
package com.stark.imgedit.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MosaicImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selPosition = 0;

    public MosaicImgAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        float d = parent.getResources().getDisplayMetrics().density;
        int size = (int) (48 * d), margin = (int) (4 * d);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(margin, margin, margin, margin);
        ImageView iv = new ImageView(parent.getContext());
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return createBaseViewHolder(iv);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv = (ImageView) holder.itemView;
        boolean sel = holder.getBindingAdapterPosition() - getHeaderLayoutCount() == selPosition;
        int pad = sel ? (int) (3 * iv.getResources().getDisplayMetrics().density) : 0;
        iv.setPadding(pad, pad, pad, pad);
        iv.setBackgroundColor(sel ? 0xFFFFC107 : 0);
        Glide.with(iv).load(item).into(iv);
    }
}
