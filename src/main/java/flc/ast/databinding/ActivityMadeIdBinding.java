package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.ClothesStickerView;
import flc.ast.view.TfImageLayout;

import flc.ast.R;

/**
 * Views of activity_made_id.xml.
 */
public final class ActivityMadeIdBinding {
    public final View root;
    public final LinearLayout d;
    public final TextView i;
    public final TextView b;
    public final FrameLayout a;
    public final TfImageLayout c;
    public final ClothesStickerView h;
    public final RecyclerView g;
    public final RecyclerView e;
    public final RecyclerView f;

    public ActivityMadeIdBinding(View root) {
        this.root = root;
        d = root.findViewById(R.id.container);
        i = root.findViewById(R.id.ivCommBack);
        b = root.findViewById(R.id.ivOk);
        a = root.findViewById(R.id.flPhoto);
        c = root.findViewById(R.id.tfImage);
        h = root.findViewById(R.id.stickerView);
        g = root.findViewById(R.id.rvTab);
        e = root.findViewById(R.id.rvFirst);
        f = root.findViewById(R.id.rvSecond);
    }
}
