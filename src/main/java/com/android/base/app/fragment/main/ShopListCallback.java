/*
 * Handles one page of the product list for whichever tab requested it. On the success code it sets
 * noMoreData from the page size, replaces shopList on page 1 or appends otherwise, ends the
 * matching indicator, and advances pageIndex only while full pages keep arriving. Another branch
 * clears the user session and returns to WelcomeActivity. Any other code, or a network error, only
 * ends the indicator. The page number is read from fragment.pageIndex when the response arrives,
 * not when the request was made.
 */
package com.android.base.app.fragment.main;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class ShopListCallback extends StringCallback {

    final FragmentAppMain fragment;

    ShopListCallback(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        LogUtils.logError("", "" + response);
        fragment.dismissLoading();
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("")) {
            UserSession.getInstance().saveToken(fragment.context, resp.getToken());
        }
        if (resp.getCode().equals("")) {
            JSONObject data = JSONObject.parseObject(resp.getData());
            List<ShopEntity> shops = JSONArray.parseArray(data.getString(""), ShopEntity.class);
            // Ten items is the full-page size. A page of 10 or more keeps load-more on, while a
            // shorter page, an empty page or a missing array marks the end; for example, a page of
            // 7 sets noMoreData and leaves pageIndex unchanged.
            if (shops != null && shops.size() >= 10) {
                fragment.noMoreData = false;
            } else {
                fragment.noMoreData = true;
            }
            // Page 1 replaces the list, ends the pull-down indicator and restarts the countdown;
            // an empty first page leaves shopList empty and shows a toast.
            if (fragment.pageIndex == 1) {
                fragment.shopList.clear();
                if (shops!=null && shops.size() > 0) {
                    fragment.shopList.addAll(shops);
                } else {
                    ToastUtils.show("");
                }
                fragment.shopAdapter.clearAll();
                fragment.listview.refreshComplete();
                if (fragment.countDownTimer!=null){
                    fragment.countDownTimer.cancel();
                    fragment.countDownTimer.start();
                }
            } else {
                // An empty later page leaves the list unchanged and only closes the load-more
                // indicator.
                if (shops!=null && shops.size() > 0) {
                    fragment.shopList.addAll(shops);
                    fragment.shopAdapter.clearAll();
                }
                fragment.listview.loadMoreComplete();
            }
            // pageIndex moves on only after a full page, so the next load-more asks for the
            // following page; for example, after page 1 returns 10 items it becomes 2.
            if (!fragment.noMoreData) {
                fragment.pageIndex++;
                fragment.listview.setHasMore(true);
            } else {
                fragment.listview.setHasMore(false);
            }
        } else if (resp.getCode().equals("")) {
            ToastUtils.show(resp.getMsg());
            // The session is cleared before WelcomeActivity opens. NEW_TASK lets it start from the
            // fragment's context, and CLEAR_TOP closes any activities above an existing instance.
            UserSession.getInstance().clear(fragment.context);
            Intent intent = new Intent(fragment.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.context.startActivity(intent);
        } else {
            // This ends whichever indicator belongs to the current page and shows the server's
            // message.
            if (fragment.pageIndex == 1) {
                fragment.listview.refreshComplete();
            } else {
                fragment.listview.loadMoreComplete();
            }
            ToastUtils.show(resp.getMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", "" + e.getMessage());
        fragment.dismissLoading();
        // A network error leaves the lists and pageIndex as they were, so the next attempt asks
        // for the same page again.
        if (fragment.pageIndex == 1) {
            fragment.listview.refreshComplete();
        } else {
            fragment.listview.loadMoreComplete();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
