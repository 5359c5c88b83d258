/*
 * A paged list screen. The pull-down refresh and load-more listeners both lead to loadData, which
 * sends the current page to ApiRequests.fetchHomeBaskList with a ShaiDanListCallback. That
 * callback and the listeners change the package-private page, allLoaded, adapter and listview
 * fields, so the paging state lives here while other classes update it. initData starts the first
 * load through listview.autoRefresh.
 */
package com.android.base.app.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.ShaiDanListAdapter;
import com.android.base.app.base.BaseActivity;
import com.android.base.http.ApiRequests;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

/**
 * 晒单首页
 */
public class ShaiDanMainActivity extends BaseActivity {

    @Bind(R.id.return_btn)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.listview)
    PtrListView listview;
    @Bind(R.id.look_tv)
    TextView lookTv;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;

    ShaiDanListAdapter adapter;

    /**
     * Set by ShaiDanListCallback after each successful page. While it is true, load-more sends no
     * request.
     */
    boolean allLoaded = false;

    /**
     * One-based number of the page to request next. Pull-down refresh resets it to 1, and the
     * callback advances it.
     */
    int page = 1;

    private int dataType = 0;

    /**
     * 获取晒单列表
     */
    final void loadData() {
        // The callback reads page when the response arrives, not when the request is sent, so page
        // decides whether rows replace the list or are appended.
        ApiRequests.fetchHomeBaskList(context, "", page, new ShaiDanListCallback(ShaiDanMainActivity.this));
    }

    @Override
    protected void initViews() {
        btnTopReturn.setOnClickListener(new ReturnClickListener(ShaiDanMainActivity.this));
        topRightIv.setImageResource(R.drawable.ic_shaidan_camera);
        topRightIv.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        setupPullRefresh();

        adapter = new ShaiDanListAdapter(this, R.layout.item_shaidan);
        listview.setAdapter(adapter);

        lookTv.setOnClickListener(new LookClickListener(ShaiDanMainActivity.this));
        topRightIv.setOnClickListener(new TopRightClickListener(ShaiDanMainActivity.this));
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the intent carries no data_type extra.
        dataType = getIntent().getIntExtra("data_type", 0);
        if (dataType == 0) {
            topTitleTv.setText("");
        } else {
            topTitleTv.setText("");
        }

        listview.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shaidan_main;
    }

    public void setupPullRefresh() {
        listview.setOnPullDownRefreshListener(new PullDownRefreshListener(ShaiDanMainActivity.this));

        listview.setOnLoadMoreRefreshListener(new LoadMoreListener(ShaiDanMainActivity.this));

        // Load-more stays off until the first response shows a full page.
        listview.setHasMore(false);
    }

}
