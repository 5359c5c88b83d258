/*
 * Handles the home data response. On code "200" it rebuilds the service grid from the hot type
 * plus three fixed entries and copies the hot type's id and name to the fragment for the second
 * tab. It then refreshes the banner from adList, starts auto-scroll and calls requestShopList, so
 * products load only after typeId is set. On any other code or a network error it ends the refresh
 * and shows the error state.
 */
package com.android.base.app.fragment.main;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.R;
import com.android.base.entity.AdEntity;
import com.android.base.entity.ServiceEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class HomeDataCallback extends StringCallback {

    final FragmentAppMain fragment;

    HomeDataCallback(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        fragment.dismissLoading();
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("200")) {
            fragment.emptyView.setState(EmptyView.STATE_CONTENT);
            JSONObject data = JSONObject.parseObject(resp.getData());
            fragment.serviceList.clear();
            fragment.gridAdapter.clear();
            // The hot type becomes both the first grid entry and the second tab's filter and
            // label.
            ServiceEntity hotType = JSONObject.parseObject(data.getString("hotTypeMap"), ServiceEntity.class);
            fragment.typeId = hotType.getId();
            fragment.goodInfoTypeName = hotType.getGood_info_type_name();
            fragment.tabTwoTv.setText(fragment.goodInfoTypeName);
            fragment.menuTwoTv1.setText(fragment.goodInfoTypeName);
            fragment.serviceList.add(hotType);
            // Three fixed entries with bundled images follow, so the grid holds four entries after
            // every successful load.
            fragment.serviceList.add(new ServiceEntity("", R.mipmap.alllmg));
            fragment.serviceList.add(new ServiceEntity("", R.mipmap.alllmg2));
            fragment.serviceList.add(new ServiceEntity("", R.mipmap.alllmg3));
            fragment.gridAdapter.setData(fragment.serviceList);
            fragment.adList.clear();
            // adList is refilled in place, and then the banner is told its data changed.
            fragment.adList.addAll(JSONArray.parseArray(data.getString("adList"), AdEntity.class));
            fragment.bannerView.notifyDataSetChanged();
            fragment.bannerView.startTurning(4000L);
            // The banner moves to item 1 only when at least two ads exist; with one or no ads it
            // stays at item 0.
            if (fragment.adList.size() > 1) {
                fragment.bannerView.setcurrentitem(1);
            } else {
                fragment.bannerView.setcurrentitem(0);
            }
            // Products are requested only here, after typeId is set above, so tab 2 filters by the
            // current hot type.
            fragment.requestShopList();
        } else {
            // The error state replaces the content, and no product list is requested.
            fragment.listview.refreshComplete();
            fragment.emptyView.setState(EmptyView.STATE_ERROR);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.dismissLoading();
        fragment.listview.refreshComplete();
        fragment.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
