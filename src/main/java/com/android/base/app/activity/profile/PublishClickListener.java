/*
 * Reads and trims the text, stops with a toast when it is empty, then shows loading. With no
 * pictures the post goes straight to submitBask with an empty picture list; otherwise uploads
 * start at index 0.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Publish of a share post: needs a text; the pictures are uploaded one after another first (ImageUploadCallback), then the post is sent.
 */
class PublishClickListener implements View.OnClickListener {
    final PublishShaiDanActivity activity;

    PublishClickListener(PublishShaiDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.draftText = activity.contentEt.getText().toString().trim();
        if (StringUtils.isEmpty(activity.draftText)) {
            ToastUtils.show("请输入晒单内容");
            return;
        }
        activity.showLoading("");
        // Reset before each publish so ImageUploadCallback starts a fresh "||" list instead of
        // appending to paths from an earlier try.
        activity.baskImgs = "";
        if (activity.imageList.isEmpty()) {
            ApiRequests.submitBask(activity.context, "" + activity.dataId, activity.draftText, "", new PublishShaiDanCallback(activity));
        } else {
            activity.uploadImage(0);
        }
    }
}
