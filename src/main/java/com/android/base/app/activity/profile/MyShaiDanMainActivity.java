package com.android.base.app.activity.profile;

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
 * Shows a list of ShaiDan entries in a PtrListView backed by a ShaiDanListAdapter. initViews hides
 * the empty view and attaches the return, pull-down, load-more and look listeners along with the
 * adapter. initData sets the title and calls autoRefresh on the list. loadShaiDanList sends the
 * current page to ApiRequests.fetchBaskList with a LoadShaiDanCallback built around this activity.
 */
public class MyShaiDanMainActivity extends BaseActivity {
    @Bind(R.id.btn_top_return)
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

    boolean loading = false;
    /**
     * Page number sent with each fetch; it starts at 1.
     */
    int page = 1;

    @Override
    protected void initViews() {
        btnTopReturn.setOnClickListener(new ShaiDanReturnListener(this));
        // Starts hidden, before any data has been loaded.
        emptyView.setVisibility(View.GONE);
        setupListListeners();

        adapter = new ShaiDanListAdapter(this, R.layout.item_shaidan_list);
        listview.setAdapter(adapter);

        lookTv.setOnClickListener(new LookClickListener(this));
    }

    @Override
    protected void initData() {
        topTitleTv.setText("我的晒单");

        listview.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_customer_shaidan;
    }

    public void setupListListeners() {
        listview.setOnPullDownRefreshListener(new PullDownRefreshListener(this));
        listview.setOnLoadMoreRefreshListener(new LoadMoreListener(this));
        // Load-more starts switched off, before any page has arrived.
        listview.setHasMore(false);
    }

    final void loadShaiDanList() {
        // Reads page at call time, so whatever value page holds when the fetch starts is the page
        // requested.
        ApiRequests.fetchBaskList(context, page, new LoadShaiDanCallback(this));
    }
}
