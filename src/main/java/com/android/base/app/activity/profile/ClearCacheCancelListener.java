package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Cancel the cache-clear dialog.
 */
class ClearCacheCancelListener implements OnBtnClickL {

    final ClearCacheClickListener outer;
    final NormalDialog dialog;

    ClearCacheCancelListener(ClearCacheClickListener outer, NormalDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Only closes the dialog. The cache and its size label stay unchanged.
     */
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
