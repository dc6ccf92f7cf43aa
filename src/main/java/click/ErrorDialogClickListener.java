package click;

import android.view.View;

import flc.ast.dialog.ErrorDialog;
import listener.ErrorDialogListener;

/**
 * Click handling of a dialog's button. Mode 4, ErrorDialog's confirm button, closes the dialog and
 * tells its listener.
 */
public final class ErrorDialogClickListener implements View.OnClickListener {
    public final ErrorDialog dialog;
    public final int mode;

    public ErrorDialogClickListener(ErrorDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 4) {
            dialog.dismiss();
            ErrorDialogListener listener = ErrorDialog.getListener(dialog);
            if (listener != null) listener.clickConfirm();
        }
    }
}
