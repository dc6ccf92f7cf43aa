/*
 * Looks up the four text views of the info dialog once, by id, under the given root: tvName,
 * tvPath, tvSize and tvTime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of dialog_info_style.xml.
 */
public final class DialogInfoStyleBinding {
    public final View root;
    public final TextView tvName;
    public final TextView tvPath;
    public final TextView tvSize;
    public final TextView tvTime;

    /**
     * An id missing under root leaves its field null.
     */
    public DialogInfoStyleBinding(View root) {
        this.root = root;
        tvName = root.findViewById(R.id.tvName);
        tvPath = root.findViewById(R.id.tvPath);
        tvSize = root.findViewById(R.id.tvSize);
        tvTime = root.findViewById(R.id.tvTime);
    }
}
