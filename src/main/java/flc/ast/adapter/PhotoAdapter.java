package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import flc.ast.R;

/**
 * The device's pictures. In single select the one at selPosition is framed; in multi select
 * each picture whose path is in selPathList.
 */
public class PhotoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public int selPosition = -1;
    public boolean multiSelect;
    public List<String> selPathList;

    public PhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivImage));
        holder.itemView.setSelected(multiSelect ? selPathList != null && selPathList.contains(item.getPath())
                : holder.getLayoutPosition() == selPosition);
    }
}
