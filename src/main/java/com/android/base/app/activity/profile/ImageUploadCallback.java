/*
 * Handles the reply to one picture upload in the chain that PublishClickListener starts with
 * uploadImage(0). Each callback carries its own index. On a "200" reply it appends the returned
 * filePath to activity.baskImgs, then starts the next upload or, after the last picture, submits
 * the post with all paths. Any other outcome ends the chain without submitting.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * One uploaded picture of a share post: its address joins the "||"-separated list, then the next picture goes up, or after the last one the post is sent.
 */
class ImageUploadCallback extends StringCallback {
    final PublishShaiDanActivity activity;
    /**
     * Index into activity.imageList of the picture this reply belongs to; the next upload uses
     * curImgIndex + 1.
     */
    final int curImgIndex;

    ImageUploadCallback(PublishShaiDanActivity activity, int curImgIndex) {
        this.activity = activity;
        this.curImgIndex = curImgIndex;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("图片上传失败");
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            String filePath = JSONObject.parseObject(base.getData()).getString("filePath");
            // The first path is stored bare and later ones get "||" in front, so with three
            // pictures baskImgs goes A, then A||B, then A||B||C. This relies on
            // PublishClickListener resetting baskImgs to empty before the chain starts.
            activity.baskImgs = activity.baskImgs.isEmpty() ? filePath : activity.baskImgs + "||" + filePath;
            // With 3 pictures, index 2 gives 3 < 3, which is false, so the post is submitted;
            // loading stays shown on both paths.
            if (curImgIndex + 1 < activity.imageList.size()) {
                activity.uploadImage(curImgIndex + 1);
            } else {
                ApiRequests.submitBask(activity.context, "" + activity.dataId, activity.draftText, activity.baskImgs, new PublishShaiDanCallback(activity));
            }
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.dismissLoading();
            ToastUtils.show(base.getMsg());
        }
    }
}
