/*
 * Glide loads each File straight into the row's image, using item_photo, the same row layout that
 * PhotoAdapter uses. Rows have no selection state.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import flc.ast.R;

/**
 * The saved pictures of a records folder.
 */
public class RecordAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File item) {
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.ivImage));
    }
}
