/*
 * Handles one page of the good detail's lower list, using activity.menuType to choose the parser
 * and adapter. Both branches first end the refresh and load-more indicators. Each then clears its
 * adapter when pageNo is 1, appends the parsed items, and shares the paging rule at the end.
 */
package com.android.base.app.activity.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.LatestDealEntity;
import com.android.base.entity.ShaiDanEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * A page of the good detail's current tab: its share posts (read as the share-post square reads
 * them) or its completed rounds, 20 to a page.
 */
class ListCallback extends StringCallback {
    final ShopDetailActivity activity;

    ListCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // An error only stops the indicators. pageNo and the load-more state stay as they were, so
        // the next pull asks for the same page again.
        activity.listview.refreshComplete();
        activity.listview.loadMoreComplete();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.listview.refreshComplete();
        activity.listview.loadMoreComplete();
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        int size;
        if (activity.menuType == 1) {
            if (!base.getCode().equals("")) {
                return;
            }
            List<ShaiDanEntity> posts = JSONArray.parseArray(JSONObject.parseObject(base.getData()).getString(""), ShaiDanEntity.class);
            if (activity.pageNo == 1) {
                activity.menuOneAdapter.clear();
            }
            activity.menuOneAdapter.addAll(posts);
            size = posts.size();
        } else {
            // A non-200 code returns after the indicators stop, leaving the list and the paging
            // unchanged.
            if (!base.getCode().equals("200")) {
                return;
            }
            // Reads the completeList array inside the data object as deal records.
            List<LatestDealEntity> deals = JSONArray.parseArray(JSONObject.parseObject(base.getData()).getString("completeList"), LatestDealEntity.class);
            if (activity.pageNo == 1) {
                activity.menuTwoAdapter.clear();
            }
            activity.menuTwoAdapter.addAll(deals);
            size = deals.size();
        }
        // Only a page of 20 or more items advances pageNo and keeps load-more on. Example: 20
        // items on page 1 move pageNo to 2, while 7 items leave pageNo at 1 and turn load-more
        // off.
        activity.listview.setHasMore(size >= 20);
        if (size >= 20) {
            activity.pageNo++;
        }
    }
}
