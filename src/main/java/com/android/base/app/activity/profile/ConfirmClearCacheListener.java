package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.CacheUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Confirm clearing cache: wipes local cache and resets the label.
 */
class ConfirmClearCacheListener implements OnBtnClickL {

    final ClearCacheClickListener outer;
    final NormalDialog dialog;

    ConfirmClearCacheListener(ClearCacheClickListener outer, NormalDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Clears the cache first. The size label is then set to "0K" directly instead of measuring
        // again, and only then does the dialog close.
        CacheUtils.clearAllCache(outer.activity.context);
        ToastUtils.show("清除成功");
        outer.activity.curshTv.setText("0K");
        dialog.dismiss();
    }
}
