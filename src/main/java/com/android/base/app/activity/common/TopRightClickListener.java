/*
 * Click handler that sends a logged-out user to LoginActivity after a toast and otherwise opens
 * MyShaiDanMainActivity. Both intents carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.android.base.app.activity.common;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.profile.MyShaiDanMainActivity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.ToastUtils;

class TopRightClickListener implements View.OnClickListener {
    final ShaiDanMainActivity activity;

    TopRightClickListener(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The early return means the second screen opens only when UserSession reports a login.
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show("");
            Intent it = new Intent(activity.context, LoginActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.context.startActivity(it);
            return;
        }

        Intent it = new Intent(activity.context, MyShaiDanMainActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(it);

    }
}
