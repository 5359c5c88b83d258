/*
 * Base for plain activities: onCreate inflates the subclass layout, binds views, creates a message
 * handler and the app context, runs initViews then initData, and subscribes to a local exit
 * broadcast. onDestroy undoes the EventBus, handler and receiver registrations, and pause/resume
 * report to Umeng analytics. Subclasses supply getLayoutId, initViews and initData and may
 * override handleMessage to receive messages posted to handler.
 */
package com.android.base.app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.frame.base.widgets.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity extends Activity {
    protected View contentView;
    public BaseActivityHandler handler;
    protected LoadingDialog loadingDialog;

    public Context context;
    public Activity activity;
    private BroadcastReceiver exitReceiver;

    protected abstract void initViews();

    /**
     * Empty by default; BaseActivityHandler forwards each message here only while this activity is
     * alive and not finishing.
     */
    public void handleMessage(Message msg) {

    }


    /**
     * When isForward is true, this activity finishes after starting the target, so pressing back
     * skips it.
     */
    public void navigateTo(Class<? extends Activity> activity, boolean isForward) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        if (isForward)
            finish();
    }

    /**
     * Closes the dialog shown before it creates the new one, so dismissLoading leaves none open.
     */
    public void showLoading(String msg) {
        dismissLoading();
        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    protected abstract void initData();

    protected abstract int getLayoutId();

    public Handler getHandler() {
        return handler;
    }

    public void showDefaultLoading() {
        showLoading("");
    }

    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each activity that calls this finishes on any local broadcast with action "action_exit_app";
     * it reads context, so onCreate must assign that first.
     */
    protected void registerExitReceiver() {
        exitReceiver = new BaseActivityExitReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_exit_app");
        LocalBroadcastManager.getInstance(context).registerReceiver(exitReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A layout id of 0 skips inflation, leaving contentView null and giving ButterKnife
        // nothing to bind.
        if (0 != getLayoutId()) {
            contentView = View.inflate(this, getLayoutId(), null);
            setContentView(contentView);
        }
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        handler = new BaseActivityHandler(this);
        // Assigned before initViews and registerExitReceiver, which may rely on context.
        context = this.getApplicationContext();
        activity = this;
        initViews();
        initData();
        registerExitReceiver();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (null != handler)
            handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(exitReceiver);
        super.onDestroy();
        dismissLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
