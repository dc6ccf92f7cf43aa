/*
 * Finds the adjust screen's views by id under root: its two buttons, the image, a value label,
 * three SeekBars and a tab RecyclerView. Each lookup runs once in the constructor. A missing id
 * gives null, and a type mismatch throws ClassCastException.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of activity_photo_adjust.xml.
 */
public final class ActivityPhotoAdjustBinding {
    public final View root;
    public final TextView ivBack;
    public final TextView ivSave;
    public final ImageView ivImage;
    public final TextView tvValue;
    /**
     * There is one SeekBar per adjustment, and their ranges come from the layout, not from here.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final RecyclerView rvTab;

    public ActivityPhotoAdjustBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivSave = root.findViewById(R.id.ivSave);
        ivImage = root.findViewById(R.id.ivImage);
        tvValue = root.findViewById(R.id.tvValue);
        sbBrightness = root.findViewById(R.id.sbBrightness);
        sbContrast = root.findViewById(R.id.sbContrast);
        sbSaturation = root.findViewById(R.id.sbSaturation);
        rvTab = root.findViewById(R.id.rvTab);
    }
}
