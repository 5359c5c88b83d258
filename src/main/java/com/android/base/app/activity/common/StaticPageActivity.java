/*
 * Shows a static page in a MyWebView. initViews reads the title and data_type extras and attaches
 * click handlers. initData sets the title, prepares the progress bar and web view, sets the empty
 * view to its loading state and calls loadContent, which fetches the page through
 * ApiRequests.fetchStaticData with a StaticPageCallback. onActivityResult passes file-chooser
 * results to whichever WebView callback is pending, the back key walks the web history first, and
 * onDestroy releases the web view.
 */
package com.android.base.app.activity.common;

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

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.android.base.widget.MyWebView;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.AutoMarqueeTextView;

@SuppressLint("SetJavaScriptEnabled")
public class StaticPageActivity extends BaseActivity {

    /**
     * Starts as an empty string but is replaced in initViews by the data_type extra, which is null
     * when that extra is absent.
     */
    String pageType = "";

    @Bind(R.id.return_btn)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;

    private String title;

    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.mWebView)
    MyWebView mWebView;
    @Bind(R.id.empty_view)
    EmptyView emptyView;

    final void loadContent() {
        // Each call sends a new request with a fresh StaticPageCallback bound to this activity.
        ApiRequests.fetchStaticData(context, new StaticPageCallback(StaticPageActivity.this));
    }

    private void initProgressBar() {
        // A maximum of 100 matches the 0 to 100 scale on which WebView reports loading progress.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_states));
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("data_title");
        pageType = getIntent().getStringExtra("data_type");

        btnTopReturn.setOnClickListener(new StaticPageReturnClickListener(StaticPageActivity.this));
        emptyView.setOnClickListener(new StaticPageEmptyClickListener(StaticPageActivity.this));
    }

    @Override
    protected void initData() {
        // A missing or empty data_title extra falls back to the literal set in this branch.
        if (StringUtils.isEmpty(title)) {
            topTitleTv.setText("");
        } else {
            topTitleTv.setText(title);
        }
        progressBar.setVisibility(View.GONE);
        initProgressBar();
        mWebView.init(this);

        this.mWebView.setVerticalScrollBarEnabled(true);
        this.mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.mWebView.setHorizontalScrollBarEnabled(false);

        this.mWebView.setWebViewClient(new StaticPageWebViewClient(StaticPageActivity.this));
        this.mWebView.setWebChromeClient(new StaticPageWebChromeClient(StaticPageActivity.this));

        emptyView.setState(EmptyView.STATE_LOADING);
        loadContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_static_page;
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // From Lollipop on, the chooser result comes back as a Uri array through filePathCallback
        // for request code 100. Older versions deliver a single Uri through uploadMessage for
        // request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri[] results = null;
            if ((requestCode == 100) && (null != filePathCallback)) {
                // parseResult returns null when the chooser did not return RESULT_OK, and that
                // null is still handed to the callback. The field is then cleared so a later
                // result cannot reach a callback that was already used.
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        } else {
            if (requestCode == 1) {

                if (null == uploadMessage)
                    return;

                // A missing intent or any result other than RESULT_OK yields null instead of a
                // Uri.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            } else
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pending single-file callback for the pre-Lollipop path. A request-code-1 result is ignored
     * while it is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file callback for Lollipop and later. It is public, and onActivityResult uses
     * and clears it only for request code 100.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, and the null check covers a view that
        // was never bound.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back first steps through the web view's history and consumes the event by returning
        // true. Only when there is no history left does the key get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                result = true;
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
