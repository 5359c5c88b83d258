/*
 * Shows a paged bid list for the channel id passed in the fragment arguments. loadData requests
 * the current page through ApiRequests.fetchBidList and hands the result to JingPaiListCallback.
 * Pull-down, load-more and empty-view taps go to listener classes that receive this fragment. The
 * first resume starts the list's auto refresh; later resumes and refresh_my_jing_pai events reset
 * page to 1 and reload directly.
 */
package com.android.base.app.fragment.profile;

import android.view.View;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.BidListAdapter;
import com.android.base.app.base.BaseFragment;
import com.android.base.http.ApiRequests;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import org.simple.eventbus.Subscriber;

import com.android.base.widget.EmptyView;

public class MyJingPaiFragment extends BaseFragment {

    boolean noMoreData = false;
    int page = 1;

    @Bind(R.id.listview)
    PtrListView listview;
    @Bind(R.id.empty_view)
    EmptyView emptyView;
    BidListAdapter adapter;

    private String channelId = "";
    private boolean firstResume = true;

    final void loadData() {
        ApiRequests.fetchBidList(context, "" + channelId, page, new JingPaiListCallback(this));
    }

    @Override
    public void initData() {
        emptyView.setState(EmptyView.STATE_CONTENT);
    }

    @Override
    public void initViews(View view) {
        // getArguments() must carry a string under k_channel_id before the view is initialised;
        // loadData sends it as is.
        channelId = getArguments().getString("k_channel_id");

        initListeners();
        adapter = new BidListAdapter(getActivity(), R.layout.item_my_jing_pai);
        listview.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_jingpai;
    }

    public void initListeners() {
        listview.setOnPullDownRefreshListener(new JingPaiRefreshListener(this));
        listview.setOnLoadMoreRefreshListener(new JingPaiLoadMoreListener(this));
        listview.setHasMore(false);
        emptyView.setOnClickListener(new JingPaiRetryClickListener(this));
    }

    @Subscriber(tag = "refresh_my_jing_pai")
    public void onEventRefresh(Object obj) {
        page = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume shows the refresh animation; later resumes reload page 1 without
        // it.
        if (firstResume) {
            firstResume = false;
            listview.autoRefresh();
        } else {
            page = 1;
            this.loadData();
        }

    }
}
