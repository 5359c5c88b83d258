/*
 * Opens a web payment page for one order in a WebView that has JavaScript enabled and a JsBridge
 * exposed to the page. initViews builds the page address from a base URL, the session token and
 * the "data_order" extra, configures the view, attaches chrome and page clients that receive this
 * activity, shows the default loading indicator and loads the page. onDestroy always posts
 * RESULT_OK on "pay_webview_result", whatever happened on the page. The recharge screen's
 * subscriber turns that post into a user-info refresh.
 */
package com.android.base.app.activity.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.config.ApiUrls;
import com.android.base.entity.UserSession;
import com.frame.base.widgets.AutoMarqueeTextView;

import org.simple.eventbus.EventBus;

public class PayWebViewActivity extends BaseActivity {

    private String payUrl;
    private String orderId;

    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.pay_webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_webview;
    }

    /**
     * Asks the package manager whether any activity resolves an alipays: URI; a null component
     * means no installed app handles that scheme.
     */
    public static boolean isAlipayInstalled(Context context) {
        Uri alipayUri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    protected void initViews() {
        btnTopReturn.setOnClickListener(new PayBackClickListener(this));
        orderId = getIntent().getStringExtra("data_order");
        // For example, with token t1 and order 42 the address is genOrderPageUrl followed by
        // "t1&order_id=42", so the base URL must end just where the token value begins.
        payUrl = ApiUrls.genOrderPageUrl + UserSession.getInstance().getToken() + "&order_id=" + orderId;
        webview = (WebView) findViewById(R.id.pay_webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webview.setWebChromeClient(new PayChromeClient(this));
        webview.setWebViewClient(new PayWebViewClient(this));
        JsBridge bridge = new JsBridge(this);
        // Page scripts reach the bridge under the name duobaoapi, so renaming it breaks any page
        // code that calls that name.
        webview.addJavascriptInterface(bridge, "duobaoapi");
        showDefaultLoading();
        webview.loadUrl(payUrl);
        // The page URL carries the user token, so only the order id is logged
        Log.e("dev=========", "云通付链接：" + orderId);

    }

    @Override
    protected void initData() {
        topTitleTv.setText("支付");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The int is boxed because the subscriber on this tag takes an int. It is posted after
        // super.onDestroy, so listeners hear of it once this screen is being torn down.
        EventBus.getDefault().post(Integer.valueOf(Activity.RESULT_OK), "pay_webview_result");
    }

}
