/*
 * Fetches the photo list off the main thread through RxUtil and updates the camera screen with it.
 * doBackground emits whatever PhotoListSource.load returns, and accept then receives that list and
 * shows or hides ivThumb.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.PhotoListSource;

import stark.common.basic.utils.RxUtil;

/**
 * Shows the first photo from PhotoListSource as the thumbnail ivThumb. With no photos the view
 * is hidden.
 */
public final class CameraLatestPhotoCallback implements RxUtil.Callback {
    public final CameraActivity activity;

    public CameraLatestPhotoCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A null list and an empty list both count as empty here, so either hides the thumbnail.
        if (CollectionUtils.isEmpty(list)) {
            this.activity.mDataBinding.ivThumb.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back to VISIBLE because an earlier empty load may have hidden the
        // view.
        this.activity.mDataBinding.ivThumb.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(((SelectMediaEntity) list.get(0)).getPath()).into(this.activity.mDataBinding.ivThumb);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(PhotoListSource.load(this.activity.mContext, 1));
    }
}
