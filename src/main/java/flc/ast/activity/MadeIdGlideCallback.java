package flc.ast.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Second stage after MadeIdResultCallback. It resizes the result through Glide and puts it in the
 * crop view's image, and only then dismisses the loading dialog.
 */
public final class MadeIdGlideCallback implements RxUtil.Callback {
    public final MadeIdResultCallback holder;
    public final Bitmap bitmap;

    public MadeIdGlideCallback(MadeIdResultCallback madeIdResultCallback, Bitmap bitmap) {
        this.holder = madeIdResultCallback;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            holder.activity.mDataBinding.tfImage.getTfImgView().setImageBitmap(bitmap);
            holder.activity.dismissDialog();
        }
    }

    // Loads the bitmap scaled to half the screen size
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Example: a 1080 x 2340 screen gives a 540 x 1170 request. Odd sizes round down through
        // integer division.
        int width = DensityUtil.getWith(holder.activity.mContext) / 2;
        int height = DensityUtil.getHeight(holder.activity.mContext) / 2;
        try {
            // get() blocks until Glide finishes, so this must stay in the background step. On
            // failure the stack trace is printed and the result is emitted unresized, so accept
            // still shows it and dismisses the dialog.
            observableEmitter.onNext(Glide.with(holder.activity.mContext).asBitmap().load(this.bitmap).submit(width, height).get());
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            observableEmitter.onNext(this.bitmap);
        }
    }
}
