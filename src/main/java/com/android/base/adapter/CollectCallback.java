/*
 * Handles the server reply to a favourite toggle for one grid cell. A success swaps the cell's
 * heart icon and the entity's collection flag. The session-expired code logs the user out and
 * returns to the welcome screen. Other codes and network errors only show a toast. The callback
 * reaches the adapter context, the holder and the entity through the CollectClickListener that
 * created it.
 */
package com.android.base.adapter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.R;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

 class CollectCallback extends StringCallback {

        /**
         * Gives access to the context, the holder and the entity that this callback updates.
         */
        final CollectClickListener clickListener;

        CollectCallback(CollectClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void handleResponse(String response, int id) {
            //收藏 取消收藏 的回调
            LogUtils.logError("", "collect response received");
            // The body is parsed with fastjson into CaiJianBaseResp, and the code field is
            // compared as a string.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())
                    && baseResp.getToken_timeout().equals("")) {
                UserSession.getInstance().saveToken(this.clickListener.adapter.context, baseResp.getToken());
            }
            if (baseResp.getCode().equals("200")) {
                // The direction of the toggle is read from the icon, not from the entity: if the
                // icon shows the liked drawable, the item becomes unliked with flag 0, otherwise
                // liked with flag 1. Drawables are compared by ConstantState because
                // Resources.getDrawable returns a new Drawable instance on each call.
                if (this.clickListener.holder.collectIcon.getDrawable().getConstantState().equals(
                        this.clickListener.adapter.context.getResources()
                                .getDrawable(R.drawable.lml_icon_liked).getConstantState())) {
                    ToastUtils.show("取消收藏成功");
                    this.clickListener.holder.collectIcon.setImageResource(R.drawable.lml_icon_like);
                    this.clickListener.entity.setIsCollection(0);
                } else {
                    ToastUtils.show("");
                    this.clickListener.holder.collectIcon.setImageResource(R.drawable.lml_icon_liked);
                    this.clickListener.entity.setIsCollection(1);
                }
            } else {
                // Code 40020 ends the session: the local session is cleared and the welcome screen
                // is opened with CLEAR_TOP and NEW_TASK. NEW_TASK is needed because the adapter
                // context need not be an Activity.
                if (baseResp.getCode().equals("40020")) {
                    ToastUtils.show(baseResp.getMsg());
                    UserSession.getInstance().clear(this.clickListener.adapter.context);
                    Intent intent = new Intent(this.clickListener.adapter.context, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.clickListener.adapter.context.startActivity(intent);
                } else {
                    // Any other code leaves the icon and the flag unchanged, and only the choice
                    // of toast depends on the current icon.
                    if (this.clickListener.holder.collectIcon.getDrawable().getConstantState().equals(
                            this.clickListener.adapter.context.getResources()
                                    .getDrawable(R.drawable.lml_icon_liked).getConstantState())) {
                        ToastUtils.show("");
                    } else {
                        ToastUtils.show("");
                    }
                }
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A network failure acts like a non-success code: nothing changes, and the toast is
            // chosen by the icon's current drawable.
            if (this.clickListener.holder.collectIcon.getDrawable().getConstantState().equals(
                    this.clickListener.adapter.context.getResources()
                            .getDrawable(R.drawable.lml_icon_liked).getConstantState())) {
                ToastUtils.show("");
            } else {
                ToastUtils.show("");
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // Every HTTP reply that arrives goes through handleResponse, which parses it and
            // branches.
            handleResponse(response, id);
        }
    }
