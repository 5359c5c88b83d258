/*
 * Shows a two-column, paged list of shops for one category, taken from the data_id and data_title
 * intent extras. Pull-down refresh resets page to 1 and loads the first page, and load-more
 * fetches the next page while lastPage is false. ShopListCallback fills shops, advances page and
 * restarts the one-second timer after first-page loads. Each time the timer finishes it requests
 * fresh bid data for all loaded shops and starts a new timer; pausing cancels it and resuming
 * restarts it.
 */
package com.android.base.app.activity.main;

import android.widget.ImageView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.ClassifyShopListAdapter;
import com.android.base.app.base.BaseActivity;
import com.android.base.app.base.ListAdapterWrapper;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UpItemEntity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import java.util.ArrayList;
import java.util.List;

public class ShopClassifyListActivity extends BaseActivity {

    private int dataId;
    private String dataTitle;
    /**
     * lastPage and page are shared with the callbacks and listeners, which read and advance them.
     */
    boolean lastPage = false;
    int page = 1;
    @Bind(R.id.iv_bid_header_bg)
    ImageView btnTopReturn;
    @Bind(R.id.textview)
    AutoMarqueeTextView topTitleTv;

    @Bind(R.id.listview)
    PtrListView listview;
    @Bind(R.id.jemptyView)
    EmptyView emptyView;
    List<ShopEntity> shops = new ArrayList<>();
    List<UpItemEntity> upItems = new ArrayList<>();
    private ListAdapterWrapper listAdapter;
    ClassifyShopListAdapter adapter;
    RefreshCountDownTimer countDownTimer;
    /**
     * Lets onResume skip its refresh on the first resume, when initData's auto refresh is already
     * loading.
     */
    private boolean firstResume = true;

    public void initListeners() {
        listview.setOnPullDownRefreshListener(new ShopRefreshListener(this));
        listview.setOnLoadMoreRefreshListener(new ShopLoadMoreListener(this));
        listview.setHasMore(false);
    }

    final void loadShops() {
        // Reloading from the first page stops the refresh timer until the list arrives
        if (page == 1&&countDownTimer!=null) {
            countDownTimer.cancel();
        }
        // dataId is sent as a string, and page selects which chunk of results comes back.
        ApiRequests.fetchHomeGoodBidList(context, dataId + "", page, "", new ShopListCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_classify_list;
    }

    @Override
    protected void initViews() {
        dataId = getIntent().getIntExtra("data_id", 0);
        dataTitle = getIntent().getStringExtra("data_title");
        btnTopReturn.setOnClickListener(new ShopBackListener(this));
        initListeners();
        adapter = new ClassifyShopListAdapter(this, shops);
        listAdapter = new ListAdapterWrapper(this, adapter);
        listAdapter.setNumColumns(2);
        listview.setAdapter(listAdapter);
        // The timer is created here but not started; the first page load in ShopListCallback
        // starts it.
        countDownTimer = new RefreshCountDownTimer(this, 1000, 1000);
    }

    /**
     * Builds a comma-joined id list from every loaded shop and requests their bid data, passing
     * position through to the adapter update. For example, ids 5 and 9 give "5,9" once the
     * trailing comma is cut. Nothing is sent when no shops are loaded.
     */
    public void loadItemsByIds(int position) {
        if (shops.size() > 0) {
            String ids = "";
            for (int i = 0; i < shops.size(); i++) {
                ids += shops.get(i).getId() + ",";
            }
            ApiRequests.updateBidList(context, ids.substring(0, ids.length() - 1), new ShopItemsCallback(this, position));
        }
    }

    @Override
    protected void initData() {
        topTitleTv.setText(dataTitle);
        emptyView.setState(EmptyView.STATE_CONTENT);
        listview.autoRefresh();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listview != null && listview.isRefreshing()) {
            listview.refreshComplete();
            listview.loadMoreComplete();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adapter != null) {
            adapter.stopCountdowns();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            loadItemsByIds(-1);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            } else {
                countDownTimer = new RefreshCountDownTimer(this, 1000, 1000);
                countDownTimer.start();
            }
        }
        firstResume = false;
    }
}
