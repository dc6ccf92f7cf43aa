package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's base dialog (outside code that can't be had): on show it inflates
 * getLayoutId(), builds the binding class T (a constructor taking the root view), places the
 * window by getGravity() and runs initView.
 */
public abstract class BaseSmartDialog<T> extends Dialog {
    protected T mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(getGravity());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        mDataBinding = BaseNoModelFragment.bind(this, root);
        initView(root);
    }
}
