/*
 * Finds the ID-photo maker's views by id under root. Alongside the plain containers and buttons
 * are two custom views, a TfImageLayout and a ClothesStickerView, and three RecyclerViews. A
 * missing id leaves its field null. Each field's type must match the view class in the layout, or
 * the generic findViewById assignment throws ClassCastException.
 */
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
    public final LinearLayout container;
    public final TextView ivCommBack;
    public final TextView ivOk;
    public final FrameLayout flPhoto;
    /**
     * The XML must declare these two custom views under the same class names for the typed lookup
     * to work.
     */
    public final TfImageLayout tfImage;
    public final ClothesStickerView stickerView;
    public final RecyclerView rvTab;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;

    public ActivityMadeIdBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        ivCommBack = root.findViewById(R.id.ivCommBack);
        ivOk = root.findViewById(R.id.ivOk);
        flPhoto = root.findViewById(R.id.flPhoto);
        tfImage = root.findViewById(R.id.tfImage);
        stickerView = root.findViewById(R.id.stickerView);
        rvTab = root.findViewById(R.id.rvTab);
        rvFirst = root.findViewById(R.id.rvFirst);
        rvSecond = root.findViewById(R.id.rvSecond);
    }
}
