/*
 * Asks for confirmation before clearing the cache. It builds a two-button dialog and hands it to
 * ClearCacheCancelListener and ConfirmClearCacheListener. Both hold this listener to reach the
 * settings screen, and hold the dialog so they can dismiss it.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.flyco.dialog.widget.NormalDialog;

/**
 * Click listener to show clear-cache confirmation dialog.
 */
class ClearCacheClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    ClearCacheClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NormalDialog dialog = new NormalDialog(activity);

        dialog.content("确认清除缓存？")
                .title("提醒")
                .contentTextSize(16)
                .btnNum(2)
                .btnText("取消", "清除")
                .style(2)
                .titleTextSize(18)
                .show();

        // The buttons follow the btnText order: left cancels, right clears.
        dialog.setOnBtnClickL(new ClearCacheCancelListener(this, dialog), new ConfirmClearCacheListener(this, dialog));
    }
}
