/*
 * Binds each size row: tvName gets the size's name and tvSize its print size, so for example a
 * width of 35 and a height of 45 show as "35x45mm".
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ClassifyBean;

/**
 * The sizes of an ID-photo category: name and print size in mm.
 */
public class HotAdapter extends BaseQuickAdapter<ClassifyBean.IdPhotosBean, BaseViewHolder> {
    public HotAdapter() {
        super(R.layout.item_size);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassifyBean.IdPhotosBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvSize, item.getCyW() + "x" + item.getCyH() + "mm");
    }
}
