/*
 * Finds the mosaic screen's views by id under root: back and save, a ZoomImageView with a
 * MosaicView, paint and eraser buttons, a width SeekBar and a mosaic list. A missing id leaves its
 * field null. Each field's type must match the view class in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MosaicView;
import flc.ast.view.ZoomImageView;

import flc.ast.R;

/**
 * Views of activity_photo_mosaic.xml.
 */
public final class ActivityPhotoMosaicBinding {
    public final View root;
    public final TextView ivBack;
    public final TextView ivSave;
    public final ZoomImageView ivImage;
    public final MosaicView mosaicView;
    public final TextView ivPaint;
    public final TextView ivEraser;
    /**
     * The width comes from a SeekBar, so its range is set by the layout.
     */
    public final SeekBar sbWidth;
    public final RecyclerView rvMosaic;

    public ActivityPhotoMosaicBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivSave = root.findViewById(R.id.ivSave);
        ivImage = root.findViewById(R.id.ivImage);
        mosaicView = root.findViewById(R.id.mosaicView);
        ivPaint = root.findViewById(R.id.ivPaint);
        ivEraser = root.findViewById(R.id.ivEraser);
        sbWidth = root.findViewById(R.id.sbWidth);
        rvMosaic = root.findViewById(R.id.rvMosaic);
    }
}
