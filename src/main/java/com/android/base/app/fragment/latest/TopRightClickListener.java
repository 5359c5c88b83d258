/*
 * Handles the top-right icon. A logged-out user gets a toast and is sent to LoginActivity; a
 * logged-in user is taken to MessageMainActivity.
 */
package com.android.base.app.fragment.latest;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.ToastUtils;

class TopRightClickListener implements View.OnClickListener {
    final FragmentLatestDeal deal;

    TopRightClickListener(final FragmentLatestDeal fragment) {
        deal = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Login state is read from the UserSession singleton on each click rather than kept in
        // this listener.
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show("");
            final Intent intent = new Intent(deal.context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            deal.startActivity(intent);
        } else {
            final Intent intent = new Intent(deal.context, MessageMainActivity.class);
            deal.startActivity(intent);
        }
    }
}
