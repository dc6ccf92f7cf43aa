/*
 * doBackground loads the photos with PhotoListSource.load and emits the list. accept receives it
 * and either fills the activity's photo adapter or, when it is empty, shows the no-photo text.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.PhotoListSource;

import stark.common.basic.utils.RxUtil;

/**
 * 获取照片数据回调
 */
public final class SelectPhotoListCallback implements RxUtil.Callback<List> {

    /**
     * Both steps work through this reference, for the context, the binding views and the photo
     * adapter.
     */
    public final SelectPhotoActivity activity;

    public SelectPhotoListCallback(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List list) {
        // Exactly one of tvNoPhoto and rvPhoto is left visible; the adapter only receives the list
        // in the branch that shows rvPhoto.
        if (CollectionUtils.isEmpty(list)) {
            activity.mDataBinding.tvNoPhoto.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvPhoto.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoPhoto.setVisibility(View.GONE);
            SelectPhotoActivity.getPhotoAdapter(activity).setList(list);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The list is emitted once through onNext, and accept then decides which view to show from
        // its size.
        List list = PhotoListSource.load(activity.mContext, 1);
        observableEmitter.onNext(list);
    }
}
