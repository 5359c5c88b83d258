/*
 * Shows a menu of eight TextViews, each filled by MainActivity$$ViewBinder and given its own click
 * listener built with this activity.
 */
package com.android.base;

import android.widget.TextView;

import butterknife.Bind;

import com.android.base.app.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Bind(R.id.timepicker)
    TextView timepicker;
    @Bind(R.id.camerasdk)
    TextView camerasdk;
    @Bind(R.id.pullrefresh)
    TextView pullrefresh;
    @Bind(R.id.loadmore)
    TextView loadmore;
    @Bind(R.id.userheader)
    TextView userheader;
    @Bind(R.id.photoBrowse)
    TextView photoBrowse;
    @Bind(R.id.tv_webView)
    TextView mWebView;
    @Bind(R.id.tv_share)
    TextView shareView;

    /**
     * The fields are dereferenced without checks, so binding must already have filled them when
     * initViews runs.
     */
    @Override
    protected void initViews() {
        timepicker.setOnClickListener(new OpenTimeOrCityPickListener(this));
        camerasdk.setOnClickListener(new OpenTakePhotoDemoListener(this));
        pullrefresh.setOnClickListener(new OpenPullRefreshListener(this));
        loadmore.setOnClickListener(new OpenLoadMoreListener(this));
        userheader.setOnClickListener(new OpenUserHeaderListener(this));
        photoBrowse.setOnClickListener(new OpenPhotoBrowseListener(this));
        mWebView.setOnClickListener(new OpenCommonWebViewListener(this));
        shareView.setOnClickListener(new ShareTestClickListener(this));
    }

    /**
     * No data is loaded; the screen depends only on the click handlers set in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every bound id, or the required lookup in the binder fails.
        return R.layout.activity_main;
    }
}
