/*
 * Clear button of the cache dialog. It deletes the app cache through CacheUtils, then resets the
 * settings screen's cache size label and closes the dialog.
 */
package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.CacheUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Confirm clearing cache: wipes local cache and resets the label.
 */
class ConfirmClearCacheListener implements OnBtnClickL {

    final ClearCacheClickListener listener;
    final NormalDialog dialog;

    ConfirmClearCacheListener(ClearCacheClickListener listener, NormalDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        CacheUtils.clearAllCache(listener.activity.context);
        ToastUtils.show("清除成功");
        // The label is set to a fixed 0K rather than recomputed from the cache after clearing.
        listener.activity.cacheSizeTv.setText("0K");
        dialog.dismiss();
    }
}
