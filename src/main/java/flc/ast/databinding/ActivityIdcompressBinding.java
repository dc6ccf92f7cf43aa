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
    public final TextView g;
    public final ImageView a;
    public final TextView e;
    public final TextView d;
    public final TextView f;
    public final SeekBar c;
    public final TextView b;

    public ActivityIdcompressBinding(View root) {
        this.root = root;
        g = root.findViewById(R.id.ivTitleBack);
        a = root.findViewById(R.id.ivPhoto);
        e = root.findViewById(R.id.tvOriginalSize);
        d = root.findViewById(R.id.tvCompressSize);
        f = root.findViewById(R.id.tvPercent);
        c = root.findViewById(R.id.sbQuality);
        b = root.findViewById(R.id.tv_complete);
    }
}
