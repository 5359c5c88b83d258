/*
 * Base for support fragments: the first onCreateView inflates the subclass layout, binds it with
 * ButterKnife and runs initViews and initData, and later calls return that same cached view. The
 * fragment subscribes to EventBus on each view creation and unsubscribes in onDestroy, which also
 * closes any loading dialog.
 */
package com.android.base.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.frame.base.widgets.dialog.LoadingDialog;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    public Context context = null;
    private View rootView = null;
    protected Activity activity;
    protected LayoutInflater inflater;

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public abstract void initViews(View view);

    public abstract void initData();

    protected LoadingDialog loadingDialog;

    /**
     * Closes the dialog shown before it creates the new one, so dismissLoading leaves none open.
     */
    public void showLoading(String msg) {
        dismissLoading();
        // Created from the host activity rather than the stored application context.
        loadingDialog = LoadingDialog.create(getActivity());
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public abstract int getLayoutId();

    public void showDefaultLoading() {
        showLoading("");
    }

    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // getActivity is non-null here because onCreate runs only after the fragment is attached.
        context = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and reused afterwards
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            this.inflater = inflater;
            bindViews(rootView);
            initViews(rootView);
            initData();
        }

        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        dismissLoading();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every created view, so the cached root is bound again each time it is reused.
        bindViews(view);

    }
}
