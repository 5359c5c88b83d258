/*
 * Key handler for the update dialog. Back key-down events are reported as handled, so back does
 * not close the dialog. Every other event, including back key-up, returns false.
 */
package com.android.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VersionDialogKeyListener implements DialogInterface.OnKeyListener {

    final VersionCheckCallback versionCheckCallback;

    VersionDialogKeyListener(VersionCheckCallback versionCheckCallback) {
        this.versionCheckCallback = versionCheckCallback;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }
}
