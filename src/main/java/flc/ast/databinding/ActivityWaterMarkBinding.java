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
    public final LinearLayout c;
    public final TextView h;
    public final TextView b;
    public final WaterMarkView i;
    public final EditText a;
    public final RecyclerView d;
    public final RecyclerView e;
    public final SeekBar f;
    public final SeekBar g;

    public ActivityWaterMarkBinding(View root) {
        this.root = root;
        c = root.findViewById(R.id.container);
        h = root.findViewById(R.id.ivWaterMarkBack);
        b = root.findViewById(R.id.ivSave);
        i = root.findViewById(R.id.waterMarkView);
        a = root.findViewById(R.id.etWaterMark);
        d = root.findViewById(R.id.rvAngle);
        e = root.findViewById(R.id.rvColor);
        f = root.findViewById(R.id.sbSlope);
        g = root.findViewById(R.id.sbWaterMarkSize);
    }
}
