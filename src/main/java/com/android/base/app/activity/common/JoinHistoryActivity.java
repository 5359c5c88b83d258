/*
 * Shows a pull-to-refresh list of bid records for the item whose id arrives in the "data_id"
 * intent extra. initViews reads that id, installs the pull-down, load-more and empty-view
 * listeners, adds a hidden footer and attaches the adapter. initData then sets the title and calls
 * autoRefresh. loadHistory fetches the records for dataId and hands the response to
 * HistoryCallback, which receives this activity.
 */
package com.android.base.app.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.BidRecordAdapter;
import com.android.base.app.base.BaseActivity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class JoinHistoryActivity extends BaseActivity {

    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;
    @Bind(R.id.listview)
    PtrListView listview;
    @Bind(R.id.empty_view)
    EmptyView emptyView;

    BidRecordAdapter adapter;
    boolean loading = false;
    int pageIndex = 1;
    int offset = 0;
    private String dataId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_history;
    }

    @Override
    protected void initViews() {

        btnTopReturn.setOnClickListener(new HistoryBackClickListener(this));
        // getStringExtra returns null when the extra is absent, and that null is then passed
        // unchanged to fetchBidRecordList.
        dataId = getIntent().getStringExtra("data_id");
        setListeners();
        initFooterView();
        adapter = new BidRecordAdapter(this, R.layout.item_join_history);
        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        topTitleTv.setText("出价记录");
        emptyView.setState(EmptyView.STATE_CONTENT);
        // autoRefresh runs only after initViews has set the listeners and adapter it depends on.
        listview.autoRefresh();
    }

    TextView footerView;

    private void initFooterView() {
        View view = View.inflate(context, R.layout.view_list_footer, null);
        footerView = (TextView) view.findViewById(R.id.footer_tv);
        // INVISIBLE, unlike GONE, keeps the footer's space in the list while its text is hidden.
        footerView.setVisibility(View.INVISIBLE);
        listview.addFooter(view);
    }

    final void loadHistory(){
        ApiRequests.fetchBidRecordList(context, dataId, new HistoryCallback(this));
    }

    public void setListeners() {
        listview.setOnPullDownRefreshListener(new PullDownListener(this));
        listview.setOnLoadMoreRefreshListener(new HistoryLoadMoreListener(this));
        // The list starts with no further pages, so load-more stays off until setHasMore is called
        // with true.
        listview.setHasMore(false);
        emptyView.setOnClickListener(new EmptyClickListener(this));
    }
}
