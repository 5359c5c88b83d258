/*
 * Category screen with type tabs on the left and the paged shops of the selected type in a list.
 * initData fetches the tabs, and the first tab row clicks itself, which clears the shops and
 * starts a refresh. The pull-down and load-more listeners then call loadShops with pageIndex, and
 * the callback fills shops and updates paging. A countdown timer is cancelled while page one loads
 * and on pause. It is restarted after a first-page success and on each resume except the first.
 */
package com.android.base.app.fragment.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.ShopListAdapter;
import com.android.base.app.base.BaseFragment;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.TabEntity;
import com.android.base.entity.UpItemEntity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import java.util.ArrayList;
import java.util.List;

public class FragmentClassify extends BaseFragment {
    /**
     * ShopResponseCallback sets this when a page returns fewer than 10 shops; the load-more
     * listener then stops sending requests.
     */
    boolean noMoreData = false;
    /**
     * The next page to request. Pull-down resets it to 1, and each full page moves it up by one.
     */
    int pageIndex = 1;

    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;


    List<TabEntity> tabs = new ArrayList<>();
    List<UpItemEntity> upItems = new ArrayList<>();
    List<ShopEntity> shops = new ArrayList<>();
    String selectedTypeId = "";
    TabAdapter tabAdapter;
    @Bind(R.id.lv_tab1)
    ListView lvTab1;

    @Bind(R.id.listview)
    PtrListView listview;
    ShopListAdapter shopAdapter;
    @Bind(R.id.empty_view)
    EmptyView emptyView;


    boolean autoSelectFirst = true;
    /**
     * Stays at -1 until a tab is chosen, so the first tab's automatic click never matches it and
     * always runs.
     */
    int selectedTab = -1;
    /**
     * Lets the first onResume skip the detail reload and the timer start.
     */
    private boolean firstResume = true;
    RefreshCountDownTimer timer;

    //选中标签的背景
    void setSelectedBackground(View view) {
        view.setBackgroundColor(context.getResources().getColor(R.color.colorLineF0));
    }

    final void setNormalBackground(View view) {
        view.setBackgroundColor(context.getResources().getColor(R.color.classify_tab_bg));
    }

    private void addHeaderView() {
        View headerView = View.inflate(context,R.layout.view_classify_list_header,null);
        listview.addHeaderView(headerView);
    }

    final void loadShops() {
        // Only a first-page load stops the timer; a successful first page starts it again.
        if (pageIndex == 1 && timer != null) {
            timer.cancel();
        }
        ApiRequests.fetchGoodTypeBidList(context, selectedTypeId, pageIndex, new ShopResponseCallback(this));
    }

    @Override
    public void initData() {
        topTitleTv.setText("");
        emptyView.setState(EmptyView.STATE_CONTENT);
        showDefaultLoading();
        ApiRequests.fetchTypeList(context,new ClassifyTabCallback(this));

    }

    public void selectTab(int position) {
        // Out-of-range positions are ignored, and so is every position while tabs is empty.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selectedTab = position;
        // Redrawing the rows lets TabAdapter move the highlight to the new selection.
        tabAdapter.notifyDataSetChanged();
    }


    @Override
    public void initViews(View view) {
        setListeners();
        tabAdapter = new TabAdapter(this);
        lvTab1.setAdapter(tabAdapter);
        addHeaderView();
        shopAdapter = new ShopListAdapter(getActivity(), shops);
        listview.setAdapter(shopAdapter);

        topRightIv.setOnClickListener(new MessageClickListener(this));
        emptyView.setOnClickListener(new EmptyViewClickListener(this));
        timer = new RefreshCountDownTimer(this, 1000, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    public void loadShopDetails(int startIndex) {
        // With no shops, no request is sent. Otherwise ids 3 and 7 build "3,7," and the trailing
        // comma is cut off to give "3,7".
        if (shops.size() > 0) {
            String ids = "";
            for (int i = 0; i < shops.size(); i++) {
                ids += shops.get(i).getId() + ",";
            }
            // startIndex is passed unchanged to ClassifyItemCallback; onResume passes -1.
            ApiRequests.updateBidList(context, ids.substring(0, ids.length() - 1), new ClassifyItemCallback(this, startIndex));
        }
    }

    public void setListeners() {
        //下拉刷新监听
        listview.setOnPullDownRefreshListener(new PullDownListener(this));

        //上拉加载更多监听
        listview.setOnLoadMoreRefreshListener(new LoadMoreListener(this));

        //设置已经加载完了全部数据
        listview.setHasMore(false);
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // If a refresh is running when the screen pauses, both the refresh and the load-more
        // indicators are ended.
        if (listview != null && listview.isRefreshing()) {
            listview.refreshComplete();
            listview.loadMoreComplete();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume after the first reloads details for the current shops and restarts the
        // timer. If there is no timer, a new one is made with the same 1000 and 1000 arguments as
        // in initViews.
        if (!firstResume) {
            loadShopDetails(-1);
            if (timer != null) {
                timer.cancel();
                timer.start();
            } else {
                timer = new RefreshCountDownTimer(this, 1000, 1000);
                timer.start();
            }
        }
        firstResume = false;
    }

}
