/*
 * Shows a paged money-record list whose type comes from an int k_channel_id argument. initData
 * starts the list's auto refresh straight away, and each request goes through loadData with the
 * current page. Results, refresh, load-more and retry taps are handled by callback and listener
 * classes that are given this fragment.
 */
package com.android.base.app.fragment.profile;

import android.view.View;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.PayOrEarnListAdapter;
import com.android.base.app.base.BaseFragment;
import com.android.base.http.ApiRequests;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import com.android.base.widget.EmptyView;

public class MyMoneyListFragment extends BaseFragment {

    boolean noMoreData = false;
    int page = 1;

    @Bind(R.id.listview)
    PtrListView listview;
    @Bind(R.id.empty_view)
    EmptyView emptyView;
    PayOrEarnListAdapter adapter;

    /**
     * getInt returns 0 when the key is absent, which selects the non-"out" type.
     */
    private int channelId;

    final void loadData() {
        // Channel 1 requests the "out" type; every other channel sends the alternative literal.
        String type = channelId == 1 ? "out" : "";
        ApiRequests.fetchOperateInMoneyList(context, type, page, new MoneyListCallback(this));
    }

    @Override
    public void initData() {
        emptyView.setState(EmptyView.STATE_CONTENT);
        listview.autoRefresh();
    }

    @Override
    public void initViews(View view) {
        channelId = getArguments().getInt("k_channel_id");

        initListeners();
        adapter = new PayOrEarnListAdapter(getActivity(), channelId, R.layout.item_my_pay_money);
        listview.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_money_list;
    }

    public void initListeners() {
        listview.setOnPullDownRefreshListener(new MoneyListRefreshListener(this));
        listview.setOnLoadMoreRefreshListener(new MoneyListLoadMoreListener(this));
        listview.setHasMore(false);
        emptyView.setOnClickListener(new MoneyListRetryClickListener(this));
    }
}
