/*
 * Screen that shows the latest completed deals as a pull-to-refresh list with a scrolling marquee
 * above it. initViews wires the listeners and the adapter, and initData starts an automatic
 * refresh. The listener classes call loadDeals, which requests the current page and passes the
 * reply to DealListCallback. That callback and the listeners share page, noMoreData, deals and the
 * bound views through package-private fields.
 */
package com.android.base.app.fragment.latest;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.LatestDealGridAdapter;
import com.android.base.app.base.BaseFragment;
import com.android.base.entity.ShopEntity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.marqueeview.MarqueeView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新成交
 */
public class FragmentLatestDeal extends BaseFragment {

    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;

    @Bind(R.id.top_right_iv)
    ImageView topRightIv;

    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;

    @Bind(R.id.list)
    PtrListView listview;

    @Bind(R.id.empty_view)
    EmptyView emptyView;

    LatestDealGridAdapter adapter;

    /**
     * Holds the latest first-page deals so that a marquee click can map a position back to a deal.
     */
    List<ShopEntity> deals = new ArrayList<>();

    boolean noMoreData = false;

    /**
     * One-based page requested by loadDeals; pull-down refresh resets it to 1, and
     * DealListCallback advances it after a full page.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deal_main_layout;
    }

    @Override
    public void initViews(final View contentView) {
        initListeners();
        adapter = new LatestDealGridAdapter(getActivity(), R.layout.view_shop_item_vertical);
        listview.setAdapter(adapter);

        topRightIv.setOnClickListener(new TopRightClickListener(this));

        marqueeView.setOnItemClickListener(new MarqueeItemClickListener(this));

        emptyView.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public void initData() {
        topTitleTv.setText("");
        listview.autoRefresh();
    }

    public void initListeners() {
        listview.setOnPullDownRefreshListener(new PullDownRefreshListener(this));

        listview.setOnLoadMoreRefreshListener(new LoadMoreListener(this));

        // Load-more stays off until a first page reports that more data exists.
        listview.setHasMore(false);
    }

    final void loadDeals() {
        ApiRequests.fetchDealList(context, page, new DealListCallback(this));
    }
}
