/*
 * Closes the register screen when its back control is clicked, by finishing the held activity.
 */
package com.android.base.app.activity.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    BackClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
