/*
 * Handles the up-item list response for the main fragment: on code "200" it replaces the
 * fragment's shared upItemList with the parsed entries and hands them to the shop adapter at this
 * callback's start index; any other code leaves both untouched.
 */
package com.android.base.app.fragment.main;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UpItemEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class UpItemListCallback extends StringCallback {
	final FragmentAppMain fragment;
	/**
	 * Position passed to the adapter's updateItems, fixed when the callback is built.
	 */
	private int startIndex;

	public UpItemListCallback(FragmentAppMain fragment, int startIndex) {
		this.fragment = fragment;
		this.startIndex = startIndex;
	}

	@Override
	public void onError(Call call, Exception e, int id) {

	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}

	public void handleResponse(String response, int id) {
		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
		if (baseResp.getCode().equals("200")) {
			// Cleared before refilling so repeated polls do not pile up duplicate entries in the
			// shared list.
			fragment.upItemList.clear();
			JSONObject resObj = JSONObject.parseObject(baseResp.getData());
			fragment.upItemList.addAll(JSONArray.parseArray(resObj.getString(""), UpItemEntity.class));
			fragment.shopAdapter.updateItems(startIndex, fragment.upItemList);
		}
	}
}
