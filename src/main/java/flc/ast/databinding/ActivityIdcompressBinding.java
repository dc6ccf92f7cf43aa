/*
 * Finds the compress screen's views by id under root when the binding is built. There are text
 * views for the original size, the compressed size and the percent, a quality SeekBar and a
 * complete button. Each field's declared type must match the XML view, or the assignment throws.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of activity_idcompress.xml.
 */
public final class ActivityIdcompressBinding {
    public final View root;
    public final TextView ivTitleBack;
    public final ImageView ivPhoto;
    public final TextView tvOriginalSize;
    public final TextView tvCompressSize;
    public final TextView tvPercent;
    /**
     * Quality is read from a SeekBar, so its range comes from the layout.
     */
    public final SeekBar sbQuality;
    public final TextView tvComplete;

    public ActivityIdcompressBinding(View root) {
        this.root = root;
        ivTitleBack = root.findViewById(R.id.ivTitleBack);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        tvOriginalSize = root.findViewById(R.id.tvOriginalSize);
        tvCompressSize = root.findViewById(R.id.tvCompressSize);
        tvPercent = root.findViewById(R.id.tvPercent);
        sbQuality = root.findViewById(R.id.sbQuality);
        // This field's name differs from its layout id, tv_complete.
        tvComplete = root.findViewById(R.id.tv_complete);
    }
}
