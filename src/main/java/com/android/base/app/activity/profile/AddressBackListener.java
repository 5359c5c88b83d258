/*
 * Finishes the address activity when its top-bar back control is tapped; nothing typed is sent.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of the address screen.
 */
class AddressBackListener implements View.OnClickListener {
    final AddressActivity activity;

    AddressBackListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
