/*
 * Handler for the top-right icon: logged-in users go to the message screen, and everyone else sees
 * a toast and is sent to the login screen.
 */
package com.android.base.app.fragment.classify;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.ToastUtils;

class MessageClickListener implements View.OnClickListener {
    final FragmentClassify fragment;

    MessageClickListener(FragmentClassify fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Login state is read from the UserSession singleton at each click, not when the listener
        // is created.
        if (UserSession.getInstance().isLoggedIn()){
            Intent intent = new Intent(fragment.context, MessageMainActivity.class);
            fragment.startActivity(intent);
        }else {
            ToastUtils.show("");
            Intent intent = new Intent(fragment.context, LoginActivity.class);
            // Only the login intent carries FLAG_ACTIVITY_NEW_TASK; the message screen starts with
            // no extra flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intent);
        }
    }
}
