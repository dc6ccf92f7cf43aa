/*
 * A confirmation dialog whose confirm button is handled by a separate ErrorDialogClickListener,
 * which receives this dialog and can read back its listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import click.ErrorDialogClickListener;

import flc.ast.R;
import flc.ast.databinding.DialogErrorBinding;

import listener.ErrorDialogListener;

import stark.common.basic.base.BaseSmartDialog;

public class ErrorDialog extends BaseSmartDialog<DialogErrorBinding> {

    /**
     * The callback is held here and stays null until setListener is called.
     */
    private ErrorDialogListener listener;

    public ErrorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * A static accessor, so code that holds only a dialog reference, such as the click listener,
     * can read the private listener.
     */
    public static ErrorDialogListener getListener(ErrorDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(new ErrorDialogClickListener(this, 4));
    }

    public void setListener(ErrorDialogListener listener) {
        this.listener = listener;
    }
}
