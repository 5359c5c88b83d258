/*
 * Applies one page of the shop list reply to ShopClassifyListActivity. A successful reply sets
 * lastPage, replaces the list on page 1 or appends to it on later pages, ends the matching refresh
 * or load-more spinner and moves page forward when more may follow. The else-if branch clears the
 * user session, starts WelcomeActivity and finishes this screen. Other codes and network errors
 * end the spinner and, on page 1, show the error state.
 */
package com.android.base.app.activity.main;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class ShopListCallback extends StringCallback {
    final ShopClassifyListActivity activity;

    ShopListCallback(ShopClassifyListActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response, int id) {
        LogUtils.logError("", "" + response);
        activity.dismissLoading();
        // The empty view is reset to content first, so only the branches below can switch it to
        // empty or error.
        activity.emptyView.setState(EmptyView.STATE_CONTENT);
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("")) {
            JSONObject data = JSONObject.parseObject(resp.getData());
            List<ShopEntity> shopList = JSONArray.parseArray(data.getString(""), ShopEntity.class);
            // A page with fewer than 10 entries is the last one
            if ((shopList != null) && (shopList.size() >= 10)) {
                activity.lastPage = false;
            } else {
                activity.lastPage = true;
            }
            if (activity.page == 1) {
                activity.shops.clear();
                if ((shopList != null) && (shopList.size() > 0)) {
                    activity.shops.addAll(shopList);
                } else {
                    activity.emptyView.setState(EmptyView.STATE_EMPTY);
                }
                activity.adapter.clear();
                activity.listview.refreshComplete();
                // The bid refresh timer, cancelled in loadShops for page 1, restarts only after
                // the first page has arrived.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                    activity.countDownTimer.start();
                }
            } else {
                if ((shopList != null) && (shopList.size() > 0)) {
                    activity.shops.addAll(shopList);
                    activity.adapter.clear();
                }
                activity.listview.loadMoreComplete();
            }
            // page advances only when lastPage is false, so the next load-more asks for the
            // following page; for example, page 1 with 10 entries moves to 2.
            if (!activity.lastPage) {
                activity.page += 1;
                activity.listview.setHasMore(true);
            } else {
                activity.listview.setHasMore(false);
            }
        } else if (resp.getCode().equals("")) {
            ToastUtils.show(resp.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.context.startActivity(intent);
            activity.finish();
        } else {
            // Failure handling depends on page. The first page ends the pull-down spinner and
            // shows the error view, while later pages only end load-more, so shops already loaded
            // stay.
            if (activity.page == 1) {
                activity.listview.refreshComplete();
                activity.emptyView.setState(EmptyView.STATE_ERROR);
            } else {
                activity.listview.loadMoreComplete();
            }
            ToastUtils.show(resp.getMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", "" + e.getMessage());
        activity.dismissLoading();
        // Transport failures follow the same page split as above, but no toast is shown.
        if (activity.page == 1) {
            activity.listview.refreshComplete();
            activity.emptyView.setState(EmptyView.STATE_ERROR);
        } else {
            activity.listview.loadMoreComplete();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
