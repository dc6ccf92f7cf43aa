/*
 * Looks up the views of the size dialog once, by id, under the given root. These are four text
 * views, the tvAlbum and tvCamera entries and the cancel view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of dialog_size_style.xml.
 */
public final class DialogSizeStyleBinding {
    public final View root;
    public final TextView tvName;
    public final TextView tvCySize;
    public final TextView tvPixelSize;
    public final TextView tvAlbum;
    public final TextView tvCamera;
    public final TextView ivCancel;

    /**
     * Root must be the inflated dialog_size_style view, and an id missing under it leaves that
     * field null.
     */
    public DialogSizeStyleBinding(View root) {
        this.root = root;
        tvName = root.findViewById(R.id.tvName);
        tvCySize = root.findViewById(R.id.tvCySize);
        tvPixelSize = root.findViewById(R.id.tvPixelSize);
        tvAlbum = root.findViewById(R.id.tvAlbum);
        tvCamera = root.findViewById(R.id.tvCamera);
        ivCancel = root.findViewById(R.id.ivCancel);
    }
}
