/*
 * Looks up the views of the picture-beautify screen once, by id, under the given root. It keeps
 * them in final fields, including the custom StyleView, so the screen can reach them without
 * searching again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import flc.ast.view.StyleView;

import flc.ast.R;

/**
 * Views of activity_pic_beautiful.xml.
 */
public final class ActivityPicBeautifulBinding {
    public final View root;
    public final TextView tvBack;
    public final TextView ivSave;
    public final ImageView ivPhoto;
    public final StyleView styleView;
    public final TextView ivCompare;

    /**
     * Root must be the inflated activity_pic_beautiful view, and an id missing under it leaves
     * that field null.
     */
    public ActivityPicBeautifulBinding(View root) {
        this.root = root;
        tvBack = root.findViewById(R.id.tvBack);
        ivSave = root.findViewById(R.id.ivSave);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        styleView = root.findViewById(R.id.styleView);
        ivCompare = root.findViewById(R.id.ivCompare);
    }
}
