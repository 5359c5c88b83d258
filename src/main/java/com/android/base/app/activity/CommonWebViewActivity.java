/*
 * Shows one web page with a title bar, a progress bar and a loading indicator, and supports file
 * uploads from the page. initViews reads the address and title from the intent, and initData
 * configures the view, installs UrlWebViewClient and CommonWebChromeClient, and starts loading.
 * Those clients write currentUrl and fileCallback, which onKeyDown and onActivityResult read.
 */
package com.android.base.app.activity;

import com.android.base.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;

import com.android.base.app.base.BaseActivity;
import com.android.base.widget.MyWebView;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.AutoMarqueeTextView;

@SuppressLint("SetJavaScriptEnabled")
public class CommonWebViewActivity extends BaseActivity {
    /**
     * Set by CommonWebChromeClient when the page asks for files; answered and cleared in
     * onActivityResult for request code 100.
     */
    public ValueCallback<Uri[]> fileCallback;
    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * 网页WebView
     */
    @Bind(R.id.webView)
    MyWebView mWebView;
    /**
     * url
     */
    private String url = "http://www.baidu.com";
    private String title;
    /**
     * 当前加载的url地址
     */
    String currentUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("data_title");
        // Without a data_url extra the default address is kept.
        if (getIntent().hasExtra("data_url")) {
            url = getIntent().getStringExtra("data_url");
        }
        btnTopReturn.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void initData() {
        if (StringUtils.isEmpty(title)) {
            topTitleTv.setText("详情");
        } else {
            topTitleTv.setText(title);
        }
        progressBar.setVisibility(View.GONE);
        initProgressBar();


        mWebView.init(this);

        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //水平不显示
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebViewClient(new UrlWebViewClient(this));
        mWebView.setWebChromeClient(new CommonWebChromeClient(this));
        // The chrome client dismisses this once progress reaches 100.
        showDefaultLoading();
        mWebView.loadUrl(url);
    }

    /**
     * 初始化进度条
     */
    private void initProgressBar() {
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.progress_bg));
    }

    private ValueCallback<Uri> uploadMessage;

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        // From Lollipop on, results go to the multi-file callback; older releases use the
        // single-Uri uploadMessage path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100 && fileCallback != null) {
                // parseResult gives null on cancel; clearing the field ensures the callback is
                // answered only once.
                fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                fileCallback = null;
            }
        } else {

            if (requestCode == 1) {
                if (null == uploadMessage) {
                    return;
                }
                // A cancelled pick or a missing intent reports null, telling the page that nothing
                // was chosen.
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            } else {
                Toast.makeText(getBaseContext(), "Failed to Upload Image",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears the activity down.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only while the WebView has history; otherwise default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null && mWebView.canGoBack()) {
            // 返回上一页面
            if (!StringUtils.isEmpty(currentUrl) && currentUrl.contains("index.html")) {
                finish();
            } else {
                mWebView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
