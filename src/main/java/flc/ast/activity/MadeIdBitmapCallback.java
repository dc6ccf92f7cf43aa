package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * doBackground gets a bitmap from flPhoto, the photo with its background. accept opens
 * IdPreviewActivity with true only when that bitmap is non-null.
 */
public final class MadeIdBitmapCallback implements RxUtil.Callback {
    public final MadeIdActivity activity;

    public MadeIdBitmapCallback(MadeIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            IdPreviewActivity.start(this.activity.mContext, true, bitmap);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(ImageUtils.view2Bitmap(this.activity.mDataBinding.flPhoto));
    }
}
