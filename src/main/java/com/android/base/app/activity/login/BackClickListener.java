package com.android.base.app.activity.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    BackClickListener(RegisterActivity paramRegisterActivity) {
        this.activity = paramRegisterActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.finish();
    }
}
