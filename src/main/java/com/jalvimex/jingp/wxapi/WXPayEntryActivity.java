/*
 * Gets launched by the WeChat SDK with a payment result, hands the intent back to the SDK and
 * closes at once. The SDK reports back through onResp, and only a successful pay response is
 * broadcast on the EventBus under the "wx_pay_notify" tag.
 */
package com.jalvimex.jingp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * Where the WeChat SDK delivers a payment's result: a success tells the paying screen on "wx_pay_notify".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK reads the intent and calls back onReq or onResp on this handler.
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
		// Finishes without ever showing a screen; the result goes out only through the event bus.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Failed or cancelled payments, and other response types, post nothing, so subscribers
		// hear only of success.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
			// The payload is an empty Object; subscribers match on the tag alone.
			EventBus.getDefault().post(new Object(), "wx_pay_notify");
		}
	}
}
