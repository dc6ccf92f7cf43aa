/*
 * Looks up the views of the watermark screen once, by id, under the given root. These are the
 * custom WaterMarkView, the watermark text input, two RecyclerViews, rvAngle and rvColor, and two
 * SeekBars, sbSlope and sbWaterMarkSize.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.WaterMarkView;

import flc.ast.R;

/**
 * Views of activity_water_mark.xml.
 */
public final class ActivityWaterMarkBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView ivWaterMarkBack;
    public final TextView ivSave;
    public final WaterMarkView waterMarkView;
    public final EditText etWaterMark;
    public final RecyclerView rvAngle;
    public final RecyclerView rvColor;
    public final SeekBar sbSlope;
    public final SeekBar sbWaterMarkSize;

    /**
     * Root must be the inflated activity_water_mark view, and an id missing under it leaves that
     * field null.
     */
    public ActivityWaterMarkBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        ivWaterMarkBack = root.findViewById(R.id.ivWaterMarkBack);
        ivSave = root.findViewById(R.id.ivSave);
        // The generic findViewById lets the custom view be assigned without a written cast, and a
        // view of another type throws ClassCastException here.
        waterMarkView = root.findViewById(R.id.waterMarkView);
        etWaterMark = root.findViewById(R.id.etWaterMark);
        rvAngle = root.findViewById(R.id.rvAngle);
        rvColor = root.findViewById(R.id.rvColor);
        sbSlope = root.findViewById(R.id.sbSlope);
        sbWaterMarkSize = root.findViewById(R.id.sbWaterMarkSize);
    }
}
