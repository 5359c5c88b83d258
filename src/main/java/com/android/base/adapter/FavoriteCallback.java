/*
 * Handles the server reply to the favorite toggle request sent by FavoriteClickListener. The JSON
 * reply is parsed into CaiJianBaseResp, and a refreshed token may be saved. The code then picks a
 * branch: "200" swaps the row's icon between ic_collected and ic_collect, and "40020" clears the
 * session and restarts at WelcomeActivity. Any other code, or a network error, only shows a toast.
 * The current favorite state is read from the icon itself, so no separate flag has to stay in
 * sync.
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

class FavoriteCallback extends StringCallback {
    /**
     * Reaches the adapter's context and the holder of the row whose icon this reply updates.
     */
    final FavoriteClickListener clickListener;

    FavoriteCallback(FavoriteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("", "" + response);
        // The reply is mapped onto the shared base response, whose code, msg and token fields
        // drive the branches below.
        CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("")) {
            UserSession.getInstance().saveToken(clickListener.adapter.context, baseResp.getToken());
        }
        // On success the icon is flipped according to what it showed before the request, so the
        // server call acts as a toggle.
        if (baseResp.getCode().equals("200")) {
            // Drawables loaded from the same resource share a constant state, so this comparison
            // detects whether the icon currently shows ic_collected.
            if (clickListener.holder.favoriteIcon.getDrawable().getConstantState().equals(clickListener.adapter.context.getResources().getDrawable(R.mipmap.ic_collected).getConstantState())) {
                ToastUtils.show("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                clickListener.holder.favoriteIcon.setImageResource(R.mipmap.ic_collect);
            } else {
                ToastUtils.show("");
                clickListener.holder.favoriteIcon.setImageResource(R.mipmap.ic_collected);
            }
        } else if (baseResp.getCode().equals("40020")) {
            ToastUtils.show(baseResp.getMsg());
            UserSession.getInstance().clear(clickListener.adapter.context);
            Intent intent = new Intent(clickListener.adapter.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            clickListener.adapter.context.startActivity(intent);
        } else {
            if (clickListener.holder.favoriteIcon.getDrawable().getConstantState().equals(clickListener.adapter.context.getResources().getDrawable(R.mipmap.ic_collected).getConstantState())) {
                ToastUtils.show("");
            } else {
                ToastUtils.show("");
            }
        }
    }

    /**
     * A network failure never changes the icon; the message shown is picked from its current
     * state.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        if (clickListener.holder.favoriteIcon.getDrawable().getConstantState().equals(clickListener.adapter.context.getResources().getDrawable(R.mipmap.ic_collected).getConstantState())) {
            ToastUtils.show("");
        } else {
            ToastUtils.show("");
        }
    }
}
