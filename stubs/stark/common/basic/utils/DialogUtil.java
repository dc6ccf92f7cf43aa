package stark.common.basic.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for the maker's DialogUtil: a confirm dialog whose confirm button calls the listener.
 */
public class DialogUtil {
    public static AlertDialog asConfirm(Context context, String content, String confirm, OnConfirmListener listener) {
        return new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(confirm, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
