/*
 * Shows an order's payment screen and hands the payment off either to WeChat or to a background
 * worker. initViews reads the order id from the launching intent, creates the PayReq and IWXAPI,
 * and attaches click listeners to the header, empty view, address row and payment rows. initData
 * shows a loading state and requests the order detail through ApiRequests, with OrderLoadCallback
 * receiving the result. fillPayRequestAndSend copies signed fields from a WXPayEntity into req and
 * sends it, while startPayThread runs PayRunnable on a new thread. Two EventBus subscribers close
 * the screen once a payment result arrives.
 */
package com.android.base.app.activity.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.OrderEntity;
import com.android.base.entity.WXPayEntity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.ToastUtils;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PayGoodActivity extends BaseActivity {
    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.shop_pic_iv)
    ImageView shopPicIv;
    @Bind(R.id.is_ten_type_iv)
    ImageView isTenTypeIv;
    @Bind(R.id.finish_iv)
    ImageView finishIv;
    @Bind(R.id.shop_price_tv)
    TextView shopPriceTv;
    @Bind(R.id.current_price_tv)
    TextView currentPriceTv;
    @Bind(R.id.buy_num_tv)
    TextView buyNumTv;
    @Bind(R.id.beizhu_et)
    EditText beizhuEt;
    @Bind(R.id.aipay_check_iv)
    ImageView aipayCheckIv;
    @Bind(R.id.aipay_view)
    RelativeLayout aipayView;
    @Bind(R.id.wx_check_iv)
    ImageView wxCheckIv;
    @Bind(R.id.weiXin_view)
    RelativeLayout weiXinView;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.pay_btn)
    TextView payBtn;
    @Bind(R.id.empty_view)
    EmptyView emptyView;
    @Bind(R.id.address_view)
    RelativeLayout addressView;
    @Bind(R.id.ytf_check_iv)
    ImageView ytfCheckIv;
    @Bind(R.id.ytf_view)
    RelativeLayout ytfView;
    @Bind(R.id.skb_check_iv)
    ImageView skbCheckIv;
    @Bind(R.id.skb_view)
    RelativeLayout skbView;
    @Bind(R.id.no_address_tv)
    TextView noAddressTv;

    /**
     * Order id taken from the intent extra data_id; it stays -1 when the extra is missing, and
     * that value is still passed to fetchOrderDetail.
     */
    int orderId;
    OrderEntity orderEntity;
    String remark = "";
    IWXAPI msgApi; // 全局成员变量, created in initViews once the activity has a context
    // 填充支付请求参数
    PayReq req;

    /**
     * Built during field initialization with a reference to this activity, so it exists before
     * initViews runs; how it reacts to messages is decided by PayResultHandler.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(PayGoodActivity.this);


    /**
     * 填充支付请求参数数据
     *
     * @param wxPayEntity
     */
    void fillPayRequestAndSend(WXPayEntity wxPayEntity) {
        // Only appId is fixed here; every other field is copied straight from the server response.
        // req must already exist, and it is only created in initViews.
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wxPayEntity.getPartnerid();
        req.prepayId = wxPayEntity.getPrepayid();
        req.packageValue = wxPayEntity.getPackage_str();
        req.nonceStr = wxPayEntity.getNoncestr();
        req.timeStamp = wxPayEntity.getTimestamp();
        req.sign = wxPayEntity.getSign();

        // The one req instance is reused, so each call overwrites the previous request's fields
        // before sending.
        sendWxPayRequest();

    }

    /**
     * 在后台线程中执行支付请求
     */
    final void startPayThread(final String orderNo) {
        // Each call starts a separate thread running PayRunnable with this activity and the order
        // number, which keeps that work off the UI thread.
        PayRunnable payRunnable = new PayRunnable(PayGoodActivity.this, orderNo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 发送wx支付请求
     */
    private void sendWxPayRequest() {
        msgApi.registerApp("YOUR_WECHAT_APP_ID"); // 应用运行时，把appid注册到微信
        msgApi.sendReq(req);
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getIntExtra("data_id", -1);
        btnTopReturn.setOnClickListener(new PayReturnClickListener(PayGoodActivity.this));
        // req and msgApi are created here; fillPayRequestAndSend and sendWxPayRequest dereference
        // both and cannot run before this point.
        req = new PayReq();
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID"); // 应用运行时，把appid注册到微信
        emptyView.setOnClickListener(new PayEmptyClickListener(PayGoodActivity.this));
        addressView.setOnClickListener(new PayAddressClickListener(PayGoodActivity.this));
        aipayView.setOnClickListener(new PayAipayClickListener(PayGoodActivity.this));
        weiXinView.setOnClickListener(new PayWeiXinClickListener(PayGoodActivity.this));
        ytfView.setOnClickListener(new PayYtfClickListener(PayGoodActivity.this));
        skbView.setOnClickListener(new PaySkbClickListener(PayGoodActivity.this));
    }

    /**
     * 从网络获取订单数据
     */
    final void loadOrderData() {
        // The result reaches OrderLoadCallback, which holds this activity; context is inherited
        // from BaseActivity.
        ApiRequests.fetchOrderDetail(this.context, orderId, new OrderLoadCallback(PayGoodActivity.this));
    }


    @Override
    protected void initData() {
        topTitleTv.setText("立即付款");
        // The loading state is set before the request starts, so it is visible while the request
        // is in flight.
        emptyView.setState(EmptyView.STATE_LOADING);
        loadOrderData();
        payBtn.setOnClickListener(new PayButtonClickListener(PayGoodActivity.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_good_xml;
    }

    @Subscriber(tag = "pay_webview_result")
    public void onEventResult(int result) {
        // Only RESULT_OK finishes the screen; any other result leaves it open.
        if (result == Activity.RESULT_OK) {
            // Posts the refresh tag before finishing so other subscribers can reload; the empty
            // Object only serves as a payload for the tag.
            EventBus.getDefault().post(new Object(), "refresh_my_jing_pai");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Schedules PayInfoUpdater 500 ms after every resume, the first one included, on a Handler
        // tied to the looper of the calling thread.
        new Handler().postDelayed(new PayInfoUpdater(PayGoodActivity.this), 500);

    }

    @Subscriber(tag = "wx_pay_notify")
    public void wxPayNotify(Object obj) {
        // Any post on this tag is treated as a successful payment; the payload obj is never
        // inspected.
        ToastUtils.show("支付成功");
        EventBus.getDefault().post(new Object(), "refresh_my_jing_pai");
        finish();
    }
}
