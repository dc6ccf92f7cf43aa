/*
 * Runs one of three fixed UI actions on a screen object, chosen by the int given to the
 * constructor. The target is cast to whatever type that mode expects, so a mismatched pair only
 * fails, with a ClassCastException, once run() executes.
 */
package flc.ast.activity;

import android.graphics.RectF;

// mode 0: add puzzle pieces, mode 1: set up the crop rect, otherwise: click in the mosaic screen
public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActivityRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MultiplyMergeCallback multiplyMergeCallback = (MultiplyMergeCallback) this.target;
                MultiplyMergerActivity multiplyMergerActivity = multiplyMergeCallback.activity;
                // The bitmap list is read from the activity when run() executes, not when the
                // runnable is built.
                multiplyMergerActivity.mPuzzleView.addPieces(MultiplyMergerActivity.getBmpList(multiplyMergerActivity));
                return;
            case 1:
                PhotoEditActivity photoEditActivity = (PhotoEditActivity) this.target;
                // The crop rect is set from the image's bitmap rect first. cropView's b() then
                // gets that rect again, together with the ratio of the size entry at the current
                // selection index.
                RectF bitmapRect = photoEditActivity.mDataBinding.ivImage.getBitmapRect();
                photoEditActivity.mDataBinding.cropView.setCropRect(bitmapRect);
                photoEditActivity.mCropView.b(photoEditActivity.mDataBinding.ivImage.getBitmapRect(), PhotoEditActivity.getSizeBeanList(photoEditActivity).get(PhotoEditActivity.getSelIndex(photoEditActivity)).getRatioRate());
                return;
            default:
                ((PhotoMosaicActivity) this.target).mDataBinding.ivPaint.performClick();
                return;
        }
    }
}
