package com.android.base.app.activity.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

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

/**
 * Recharge screen. It shows a grid of fixed coin amounts, lets the user pick a pay channel, and
 * sends a WeChat pay request built from server data. Pay result events trigger a user info
 * refresh.
 */
public class ChongZhiMainActivity extends BaseActivity {

    @Bind(2131558532)
    ImageView btnTopReturn;
    @Bind(2131558828)
    AutoMarqueeTextView topTitleTv;
    @Bind(2131558699)
    ImageView topRightIv;
    @Bind(2131558512)
    GridNoScrollView gridView;
    @Bind(2131558515)
    ImageView aipayCheckIv;
    @Bind(2131558513)
    RelativeLayout aipayView;
    @Bind(2131558518)
    ImageView wxCheckIv;
    @Bind(2131558516)
    RelativeLayout weiXinView;
    @Bind(2131558525)
    TextView payBtn;
    @Bind(2131558526)
    ImageView checkIv;
    @Bind(2131558527)
    TextView ruleView;
    @Bind(2131558511)
    EmptyView emptyView;
    @Bind(2131558521)
    ImageView ytfCheckIv;
    @Bind(2131558519)
    RelativeLayout ytfView;
    @Bind(2131558524)
    ImageView skbCheckIv;
    @Bind(2131558522)
    RelativeLayout skbView;

    RechargeAdapter adapter;
    List<ChongZhiEntity> entities = new ArrayList<ChongZhiEntity>();
    boolean defaultChecked = true;
    String payOrderId = "";

    @Override
    protected int getLayoutId() {
        return 2130968603;
    }

    @Override
    protected void initViews() {

        btnTopReturn.setOnClickListener(new BackClickListener(this));
        // Must be created before fillPayRequest runs, because that method writes into this shared
        // instance instead of making a new one.
        payReq = new PayReq();
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        checkIv.setOnClickListener(new CheckClickListener(this));
        ruleView.setOnClickListener(new RuleClickListener(this));
        aipayView.setOnClickListener(new AliPayClickListener(this));
        weiXinView.setOnClickListener(new WeiXinClickListener(this));
        ytfView.setOnClickListener(new YtfClickListener(this));
        skbView.setOnClickListener(new SkbClickListener(this));
        adapter = new RechargeAdapter(this);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        topTitleTv.setText("充值");
        entities.add(new ChongZhiEntity("50", "50拍币", 2130903087));
        entities.add(new ChongZhiEntity("100", "100拍币", 2130903088));
        entities.add(new ChongZhiEntity("200", "200拍币", 2130903089));
        entities.add(new ChongZhiEntity("300", "300拍币", 2130903090));
        entities.add(new ChongZhiEntity("500", "500拍币", 2130903091));
        // The entry with amount "0" is the free-amount cell and always sits last in the grid.
        entities.add(new ChongZhiEntity("0", "其他金额", 2130903092));
        // The adapter was attached in initViews before this list was filled, so it has to be
        // notified.
        adapter.notifyDataSetChanged();
        emptyView.setState(4);
        loadPayConfig();
        payBtn.setOnClickListener(new PayClickListener(this));
    }

    /**
     * -1 means no grid cell has been chosen yet.
     */
    int selectedIndex = -1;

    String payTitle = "";

    /**
     * Created in initViews, once the activity has a context, before registerApp is called on it.
     */
    IWXAPI wxApi;

    @SuppressLint("HandlerLeak")
    Handler handler = new ChongZhiPayHandler(this);

    /**
     * PayWebViewActivity posts RESULT_OK on this tag from onDestroy, so closing the pay page leads
     * to a user info refresh.
     */
    @Subscriber(tag = "pay_webview_result")
    public void onEventResult(int result){
        if(result == Activity.RESULT_OK){
            EventBus.getDefault().post(new Object(), "refresh_user_info");
        }
    }

    /**
     * Each call starts a separate thread for the order.
     */
    final void startPayTask(String orderId) {
        Runnable payRunnable = new PayRunnable(this, orderId);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    PayReq payReq;
    /**
     * Copies the server's prepay fields into payReq and sends it right away. The appId is set here
     * on every call.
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

        // Registers again before every send, not only in initViews.
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.sendReq(payReq);
    }

    private void loadPayConfig() {
        ApiRequests.checkVersion(context, new PayInfoCallback(this));
    }

    /**
     * Uses the same refresh tag as onEventResult, so either path updates the user info.
     */
    @Subscriber(tag = "wx_pay_notify")
    public void wxPayNotify(Object object) {
        ToastUtils.show("支付成功");
        EventBus.getDefault().post(new Object(), "refresh_user_info");
    }
}
