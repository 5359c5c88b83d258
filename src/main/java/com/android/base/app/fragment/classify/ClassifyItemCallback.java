/*
 * Handles an HTTP response for item data on the classify screen. On a "200" code it replaces the
 * fragment's shared upItems list with the parsed UpItemEntity array and passes that list to
 * shopAdapter at the index given when the callback was built. Errors are ignored, so the list and
 * the adapter keep what they had before.
 */
package com.android.base.app.fragment.classify;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UpItemEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ClassifyItemCallback extends StringCallback {
    final FragmentClassify classify;
    /**
     * Position handed to shopAdapter.updateItems; it is fixed for the life of this callback.
     */
    private int startIndex;

    public ClassifyItemCallback(final FragmentClassify fragment, final int startIndex) {
        super();
        classify = fragment;
        this.startIndex = startIndex;
    }

    public void handleResponse(final String response, final int id) {
        final CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (baseResp.getCode().equals("200")) {
            // Clearing first makes each successful reply replace the items instead of appending to
            // them.
            classify.upItems.clear();
            JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
            classify.upItems.addAll(JSONArray.parseArray(jsonObject.getString(""), UpItemEntity.class));
            classify.shopAdapter.updateItems(startIndex, classify.upItems);
        }
    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {
    }

    @Override
    public void onResponse(final String response, final int id) {
        handleResponse(response, id);
    }
}
