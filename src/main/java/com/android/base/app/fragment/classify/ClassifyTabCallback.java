/*
 * Handles the reply that fills the classify screen's tab strip and sets the fragment's EmptyView
 * state. Loading is dismissed and content shown first. A "200" reply with a non-empty typeList
 * appends a placeholder tab with id 0 and then the server tabs; an empty or missing list shows the
 * empty state. A non-200 reply or a transport error shows the error state.
 */
package com.android.base.app.fragment.classify;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.TabEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class ClassifyTabCallback extends StringCallback {
    final FragmentClassify classify;

    ClassifyTabCallback(final FragmentClassify fragment) {
        classify = fragment;
    }

    public void handleResponse(final String response, final int id) {
        classify.dismissLoading();
        classify.emptyView.setState(EmptyView.STATE_CONTENT);
        final CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        final JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
        if (baseResp.getCode().equals("200")) {
            final List<TabEntity> list = JSONArray.parseArray(jsonObject.getString("typeList"), TabEntity.class);
            if (list != null && list.size() > 0) {
                // The synthetic tab with id 0 is added just ahead of this batch of server tabs.
                final TabEntity tabEntity = new TabEntity();
                tabEntity.setGood_info_type_name("");
                tabEntity.setId(0);
                // Tabs are appended, not cleared, so repeated successful replies add more entries.
                classify.tabs.add(tabEntity);
                classify.tabs.addAll(list);
                classify.tabAdapter.notifyDataSetChanged();
            } else {
                classify.emptyView.setState(EmptyView.STATE_EMPTY);
            }
        } else {
            classify.emptyView.setState(EmptyView.STATE_ERROR);
        }
    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {
        classify.dismissLoading();
        classify.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(final String response, final int id) {
        handleResponse(response, id);
    }
}
