/*
 * Shows a recharge screen with a grid of six amount options, a choice of payment channels and a
 * pay button, and starts payment through the WeChat SDK or a background thread. initViews wires
 * click listeners, each a separate class that receives this activity, and creates the WeChat API
 * and an empty PayReq. initData then fills the entity list, shows the loading state and requests
 * pay configuration through a callback bound to this activity. fillPayRequest copies a server
 * WXPayEntity into the shared payReq and sends it. Two EventBus subscribers react to the pay web
 * page closing and to the WeChat pay notification by posting "refresh_user_info".
 */
package com.android.base.app.activity.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.ChongZhiEntity;
import com.android.base.entity.WXPayEntity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.ToastUtils;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.GridNoScrollView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChongZhiMainActivity extends BaseActivity {

    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;
    @Bind(R.id.gridView)
    GridNoScrollView gridView;
    @Bind(R.id.aipay_check_iv)
    ImageView aipayCheckIv;
    @Bind(R.id.aipay_view)
    RelativeLayout aipayView;
    @Bind(R.id.wx_check_iv)
    ImageView wxCheckIv;
    @Bind(R.id.weiXin_view)
    RelativeLayout weiXinView;
    @Bind(R.id.pay_btn)
    TextView payBtn;
    @Bind(R.id.checkIv)
    ImageView checkIv;
    @Bind(R.id.ruleView)
    TextView ruleView;
    @Bind(R.id.empty_view)
    EmptyView emptyView;
    @Bind(R.id.ytf_check_iv)
    ImageView ytfCheckIv;
    @Bind(R.id.ytf_view)
    RelativeLayout ytfView;
    @Bind(R.id.skb_check_iv)
    ImageView skbCheckIv;
    @Bind(R.id.skb_view)
    RelativeLayout skbView;

    RechargeAdapter adapter;
    List<ChongZhiEntity> entities = new ArrayList<ChongZhiEntity>();
    boolean defaultChecked = true;
    String payOrderId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi_main;
    }

    @Override
    protected void initViews() {

        btnTopReturn.setOnClickListener(new BackClickListener(this));
        // payReq must exist before any pay flow reaches fillPayRequest, because that method writes
        // into this object instead of allocating a new one.
        payReq = new PayReq();
        // createWXAPI gets no app id here; the id is supplied by the registerApp call on the next
        // line.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        checkIv.setOnClickListener(new CheckClickListener(this));
        ruleView.setOnClickListener(new RuleClickListener(this));
        aipayView.setOnClickListener(new AliPayClickListener(this));
        weiXinView.setOnClickListener(new WeiXinClickListener(this));
        ytfView.setOnClickListener(new YtfClickListener(this));
        skbView.setOnClickListener(new SkbClickListener(this));
        // The adapter is attached before initData adds the six entries, which is why initData
        // calls notifyDataSetChanged after filling the list.
        adapter = new RechargeAdapter(this);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        topTitleTv.setText("充值");
        // Each entry pairs an amount string, a label and an icon; the fixed amounts run 50, 100,
        // 200, 300 and 500.
        entities.add(new ChongZhiEntity("50", "50拍币", R.mipmap.recharge_50));
        entities.add(new ChongZhiEntity("100", "100拍币", R.mipmap.recharge_100));
        entities.add(new ChongZhiEntity("200", "200拍币", R.mipmap.recharge_200));
        entities.add(new ChongZhiEntity("300", "300拍币", R.mipmap.recharge_300));
        entities.add(new ChongZhiEntity("500", "500拍币", R.mipmap.recharge_500));
        // The sixth entry uses amount "0" and a different label, which sets it apart from the five
        // fixed amounts.
        entities.add(new ChongZhiEntity("0", "其他金额", R.mipmap.recharge_other));
        adapter.notifyDataSetChanged();
        // The loading state is set before loadPayConfig, so it is already showing while the
        // request runs.
        emptyView.setState(EmptyView.STATE_LOADING);
        loadPayConfig();
        payBtn.setOnClickListener(new PayClickListener(this));
    }

    /**
     * Starts at -1, which lies outside the indexes 0 to 5 of the six grid entries.
     */
    int selectedIndex = -1;

    String payTitle = "";

    /**
     * Created in initViews, once the activity has a context, before registerApp is called on it.
     */
    IWXAPI wxApi;

    /**
     * The lint suppression silences the warning about a Handler subclass that may outlive its
     * activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new ChongZhiPayHandler(this);

    @Subscriber(tag = "pay_webview_result")
    public void onEventResult(int result){
        // Only RESULT_OK leads to a refresh. PayWebViewActivity posts exactly that value on this
        // tag from onDestroy, so every close of the pay page arrives here as RESULT_OK.
        if(result == Activity.RESULT_OK){
            EventBus.getDefault().post(new Object(), "refresh_user_info");
        }
    }

    /**
     * Starts a new thread for each call and returns without waiting for PayRunnable to finish.
     */
    final void startPayTask(String orderId) {
        Runnable payRunnable = new PayRunnable(this, orderId);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    PayReq payReq;
    /**
     * Copies seven fields into the shared payReq and sends it at once. appId is a fixed string,
     * while the other six come from the server entity.
     */
    void fillPayRequest(WXPayEntity entity) {
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.partnerId = entity.getPartnerid();
        payReq.prepayId = entity.getPrepayid();
        payReq.packageValue = entity.getPackage_str();
        payReq.nonceStr = entity.getNoncestr();
        payReq.timeStamp = entity.getTimestamp();
        payReq.sign = entity.getSign();
        sendWxPayRequest();
    }

    private void sendWxPayRequest() {

        // registerApp is called again before each send, using the same id as in initViews.
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.sendReq(payReq);
    }

    /**
     * The request goes through ApiRequests.checkVersion, and the response is handled by the
     * PayInfoCallback that receives this activity.
     */
    private void loadPayConfig() {
        ApiRequests.checkVersion(context, new PayInfoCallback(this));
    }

    @Subscriber(tag = "wx_pay_notify")
    public void wxPayNotify(Object object) {
        ToastUtils.show("支付成功");
        EventBus.getDefault().post(new Object(), "refresh_user_info");
    }
}
