/*
 * Finds the edit screen's views by id under root, including the custom ZoomImageView and the
 * library's CropImageView. Each field's type must match the view in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.stark.imgedit.view.CropImageView;
import flc.ast.view.ZoomImageView;

import flc.ast.R;

/**
 * Views of activity_photo_edit.xml.
 */
public final class ActivityPhotoEditBinding {
    public final View root;
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivApply;
    public final FrameLayout flContainer;
    public final ZoomImageView ivImage;
    public final CropImageView cropView;
    public final TextView tvSize;

    public ActivityPhotoEditBinding(View root) {
        this.root = root;
        // The field is ivBack but the layout id is ivEditBack, so a search for R.id.ivBack will
        // not find this view.
        ivBack = root.findViewById(R.id.ivEditBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivApply = root.findViewById(R.id.ivApply);
        flContainer = root.findViewById(R.id.flContainer);
        ivImage = root.findViewById(R.id.ivImage);
        cropView = root.findViewById(R.id.cropView);
        tvSize = root.findViewById(R.id.tvSize);
    }
}
