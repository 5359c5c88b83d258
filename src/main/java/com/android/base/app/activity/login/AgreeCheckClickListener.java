package com.android.base.app.activity.login;

import android.view.View;

class AgreeCheckClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    AgreeCheckClickListener(RegisterActivity paramRegisterActivity) {
        activity = paramRegisterActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Toggles the agreement check box and its image
        if (this.activity.isAgreed) {
            this.activity.isAgreed = false;
            this.activity.checkIv.setImageResource(2130903052);
            return;
        }
        this.activity.isAgreed = true;
        this.activity.checkIv.setImageResource(2130903053);
    }
}
