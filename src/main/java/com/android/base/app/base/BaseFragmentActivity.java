/*
 * Base for FragmentActivity screens with the same lifecycle as BaseActivity: onCreate inflates the
 * layout, binds views, creates a weak-reference handler and the app context, runs initViews then
 * initData and subscribes to the local exit broadcast, and onDestroy undoes those registrations.
 * Two runtime-permission helpers check the same four permissions; hasPermissions only reports,
 * while requestAppPermissions also asks the user for the missing ones. Pause and resume are
 * reported to Umeng analytics.
 */
package com.android.base.app.base;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.frame.base.widgets.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public abstract class BaseFragmentActivity extends FragmentActivity {
    protected View contentView;
    public BaseFragmentActivityHandler handler;
    protected LoadingDialog loadingDialog;

    public Context context;
    protected Activity activity;
    private BroadcastReceiver exitReceiver;

    protected abstract void initViews();

    /**
     * Empty by default; BaseFragmentActivityHandler calls it for each message only while this
     * activity exists and isn't finishing.
     */
    public void handleMessage(Message msg) {

    }

    /**
     * With isForward true this activity finishes right after starting the target, so pressing back
     * skips it.
     */
    public void navigateTo(Class<? extends Activity> activity, boolean isForward) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        if (isForward)
            finish();
    }

    /**
     * Any dialog already shown is dismissed first, so only the newest stays open and
     * dismissLoading can close it.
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
     * it reads context, so onCreate assigns that first.
     */
    protected void registerExitReceiver() {
        exitReceiver = new BaseFragmentActivityExitReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_exit_app");
        LocalBroadcastManager.getInstance(context).registerReceiver(exitReceiver, filter);
    }

    // Returns true when all required runtime permissions are already granted
    public boolean hasPermissions() {
        // Below Android M permissions are granted at install time and Context.checkSelfPermission
        // is unavailable, so the method answers true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // Example: if only CAMERA is denied the list holds one entry and the result is false.
            return permissions.size() == 0;
        }
        return true;
    }

    // Requests any missing runtime permissions; returns false if a request was made
    public boolean requestAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (permissions.size() != 0) {
                // Request code 2 identifies this request when the result returns through the
                // activity's permission-result callback; the request is asynchronous, so false
                // means asked, not denied.
                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        2);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, which happens just below when getLayoutId is non-zero.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (0 != getLayoutId()) {
            contentView = View.inflate(this, getLayoutId(), null);
            setContentView(contentView);
        }
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        handler = new BaseFragmentActivityHandler(this);
        // Assigned before initViews and registerExitReceiver, since the receiver registration and
        // the permission helpers read context.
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
        // Paired with MobclickAgent.onResume so Umeng analytics can track time spent in this
        // activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
