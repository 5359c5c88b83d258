/*
 * Cancel button of the clear-cache dialog built by ClearCacheClickListener. It only dismisses the
 * dialog and leaves the cache and the size label unchanged.
 */
package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Cancel the cache-clear dialog.
 */
class ClearCacheCancelListener implements OnBtnClickL {

    final ClearCacheClickListener listener;
    final NormalDialog dialog;

    ClearCacheCancelListener(ClearCacheClickListener listener, NormalDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
