/*
 * Fills the bid-record screen from one response. Both outcomes first hide the loading state and
 * end pull-to-refresh. A network error or non-200 code shows the error state. A 200 replaces the
 * adapter's rows with the parsed bidRecordList, turns load-more off, and shows the footer and the
 * content only when there are records.
 */
package com.android.base.app.activity.common;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.ShopDetailEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * The whole bid record of a round (bidRecordList), newest first.
 */
class HistoryCallback extends StringCallback {
    final JoinHistoryActivity activity;

    HistoryCallback(JoinHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        activity.listview.refreshComplete();
        activity.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.dismissLoading();
        activity.listview.refreshComplete();
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (!base.getCode().equals("200")) {
            activity.emptyView.setState(EmptyView.STATE_ERROR);
            return;
        }
        List<ShopDetailEntity.BidRecordListEntity> records = JSONArray.parseArray(
                JSONObject.parseObject(base.getData()).getString("bidRecordList"), ShopDetailEntity.BidRecordListEntity.class);
        // clear then addAll replaces rather than appends, and pageIndex is not consulted here.
        activity.adapter.clear();
        activity.adapter.addAll(records);
        // No further pages are offered, in step with HistoryLoadMoreListener.
        activity.listview.setHasMore(false);
        // An empty list hides the footer with INVISIBLE and shows the empty state instead of the
        // content.
        activity.footerView.setVisibility(records.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        activity.emptyView.setState(records.isEmpty() ? EmptyView.STATE_EMPTY : EmptyView.STATE_CONTENT);
    }
}
