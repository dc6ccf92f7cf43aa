/*
 * Handles a request's result for the ID photo. A bitmap goes to MadeIdGlideCallback to be resized
 * and shown. A null result closes the dialog and shows an error dialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import callback.RequestResultCallback;

import stark.common.basic.utils.RxUtil;

public final class MadeIdResultCallback implements RequestResultCallback {
    public final MadeIdActivity activity;

    public MadeIdResultCallback(MadeIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        Bitmap bitmap = (Bitmap) result;
        // success and msg are not read; only whether the result is a non-null bitmap picks the
        // branch.
        if (bitmap != null) {
            RxUtil.create(new MadeIdGlideCallback(this, bitmap));
            return;
        }
        this.activity.dismissDialog();
        MadeIdActivity.showErrorDialogFor(this.activity);
    }
}
