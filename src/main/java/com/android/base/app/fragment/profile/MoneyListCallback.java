/*
 * Turns the server reply for one page of the user's money records into updates on the fragment's
 * list, empty view and paging state. A successful reply replaces the rows on page 1 or appends
 * them on later pages, sets noMoreData from the page size, and advances the page counter only when
 * more data may follow. Error codes and transport failures only close the spinner that matches the
 * current page. The page, noMoreData, adapter and listview fields are shared with the fragment's
 * refresh and load-more listeners.
 */
package com.android.base.app.fragment.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.PayOrEarnEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class MoneyListCallback extends StringCallback {
    final MyMoneyListFragment fragment;

    MoneyListCallback(MyMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        LogUtils.logError("app", "获取我的财产数据回调：");
        this.fragment.dismissLoading();
        // The content state is set first so any earlier error or empty state is cleared; the
        // branches below switch it back when needed.
        this.fragment.emptyView.setState(EmptyView.STATE_CONTENT);
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        // A reply with token_timeout "y" carries a renewed token, saved before the code is checked
        // so that later requests send it.
        if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
            UserSession.getInstance().saveToken(this.fragment.context, resp.getToken());
        }
        if (resp.getCode().equals("200")) {
            // billList is read from the data object as a JSON string and parsed into entities; a
            // null result is treated like an empty page below.
            List<PayOrEarnEntity> items = JSONArray.parseArray(JSONObject.parseObject(resp.getData()).getString("billList"), PayOrEarnEntity.class);
            // a page with fewer than 20 items is the last one
            if (items == null || items.size() < 20) {
                this.fragment.noMoreData = true;
            } else {
                this.fragment.noMoreData = false;
            }
            // Page 1 means a refresh, so old rows are cleared and the header is closed; later
            // pages only close the load-more footer.
            if (this.fragment.page == 1) {
                this.fragment.adapter.clear();
                if (items == null || items.size() == 0) {
                    this.fragment.emptyView.setState(EmptyView.STATE_EMPTY);
                } else {
                    this.fragment.adapter.addAll(items);
                }
                this.fragment.listview.refreshComplete();
            } else {
                if (items != null && items.size() > 0) {
                    this.fragment.adapter.addAll(items);
                }
                this.fragment.listview.loadMoreComplete();
            }
            // Worked example: 20 records on page 2 move page to 3; 12 records set noMoreData,
            // leave page at 2 and turn the footer off.
            if (this.fragment.noMoreData) {
                this.fragment.listview.setHasMore(false);
                return;
            } else {
                this.fragment.page++;
                this.fragment.listview.setHasMore(true);
                return;
            }
        }
        // session no longer valid: clear it and go back to the welcome screen
        if (resp.getCode().equals("40020")) {
            ToastUtils.show(resp.getMsg());
            UserSession.getInstance().clear(this.fragment.context);
            Intent intent = new Intent(this.fragment.context, WelcomeActivity.class);
            // NEW_TASK lets the start succeed from a non-Activity context; CLEAR_TOP drops any
            // activities above an existing welcome screen in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.fragment.context.startActivity(intent);
            return;
        }
        // Any other code: on page 1 the error view replaces the list, while later pages keep the
        // rows already shown.
        if (this.fragment.page == 1) {
            this.fragment.emptyView.setState(EmptyView.STATE_ERROR);
            this.fragment.listview.refreshComplete();
        } else {
            this.fragment.listview.loadMoreComplete();
        }
        ToastUtils.show(resp.getMsg());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The page counter is left unchanged, so a retry or the next load-more asks for the same
        // page again.
        LogUtils.logError("app", "获取我的财产数据回调：" + e.getMessage());
        this.fragment.dismissLoading();
        if (this.fragment.page == 1) {
            this.fragment.emptyView.setState(EmptyView.STATE_ERROR);
            this.fragment.listview.refreshComplete();
            return;
        }
        this.fragment.listview.loadMoreComplete();
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
