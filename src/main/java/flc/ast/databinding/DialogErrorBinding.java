/*
 * Holds the single confirm view of the error dialog, looked up by id under the given root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of dialog_error.xml.
 */
public final class DialogErrorBinding {
    public final View root;
    public final TextView tvConfirm;

    public DialogErrorBinding(View root) {
        this.root = root;
        tvConfirm = root.findViewById(R.id.tvConfirm);
    }
}
