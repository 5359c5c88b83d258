/*
 * Click handler that opens the share panel with fixed test title and text, an empty third argument
 * and a fixed web address.
 */
package com.android.base;

import android.view.View;

import com.android.base.utils.ShareHelper;

class ShareTestClickListener implements View.OnClickListener {

    final MainActivity activity;

    ShareTestClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.getInstance().showShare("测试", "分享测试", "", "http://www.baidu.com");
    }
}
