/*
 * Gives every screen the same startup order: the subclass's layout id is inflated and set as
 * content, the binding is made from that root, and only then do initView and initData run, so both
 * can use mDataBinding. Clicks and item taps go to empty hooks that subclasses override. One
 * waiting dialog at most is kept in mDialog, and showing a new one closes the old one first.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: shows the layout that onCreate() names, builds its binding T, then
 * runs initView and initData. Clicks go on to onClickCallback and list item taps to
 * onItemClickCallback; showDialog and dismissDialog show and close a waiting dialog.
 */
public abstract class BaseAc<T> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    public Context mContext;
    public T mDataBinding;
    private AlertDialog mDialog;

    /**
     * Called from the lifecycle onCreate before the binding exists, so it must only return the
     * layout id and must not touch mDataBinding, which is still null then.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // The binding is built from the same root that was just set as content, so its views are
        // the ones on screen.
        mDataBinding = BaseNoModelFragment.bind(this, root);
        // initView runs before initData, so listeners and adapters set up in initView already
        // exist when initData loads content.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String message) {
        // Closing the current dialog first matters: otherwise the old one would stay on screen
        // with no reference left to close it.
        dismissDialog();
        // Not cancelable, so back or an outside tap leaves it open; only dismissDialog closes it.
        mDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false).show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
        // Cleared even when already null, so a second call does nothing.
        mDialog = null;
    }

    public void dismissDialog(long delay) {
        // After delay ms this closes whatever dialog is current at that moment, which may be one
        // shown after this call.
        getWindow().getDecorView().postDelayed(this::dismissDialog, delay);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }
}
