/*
 * Key handler for a welcome-screen dialog. It returns true only for back key-down, which consumes
 * that press; every other key event passes through unhandled.
 */
package com.android.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

class WelcomeBackKeyListener implements DialogInterface.OnKeyListener {

    final WelcomeActivity activity;

    WelcomeBackKeyListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }
}
