/*
 * Home screen fragment. It shows a pull-to-refresh list whose two headers hold an ad banner with a
 * service grid and deals marquee, then a three-tab switcher, followed by a two-column product
 * grid. A refresh calls requestHomeData, and its callback fills the banner and grid and then calls
 * requestShopList. requestShopList fetches one product page for the current tab plus the deals
 * list, and load-more calls it again for the next page. The helper listeners and callbacks in this
 * package read and write the package-private fields directly, so paging state and the lists are
 * shared across all of them.
 */
package com.android.base.app.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.ServiceListAdapter;
import com.android.base.adapter.ShopGridAdapter;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.android.base.app.base.BaseFragment;
import com.android.base.app.base.ListAdapterWrapper;
import com.android.base.entity.AdEntity;
import com.android.base.entity.ServiceEntity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UpItemEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign;
import com.frame.base.utils.ToastUtils;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.GridNoScrollView;
import com.frame.base.widgets.marqueeview.MarqueeView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import java.util.ArrayList;
import java.util.List;

public class FragmentAppMain extends BaseFragment implements
        View.OnClickListener {
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;
    @Bind(R.id.listview)
    PtrListView listview;
    /**
     * Wraps shopAdapter so the ListView shows products two per row; it is set in initViews.
     */
    private ListAdapterWrapper listAdapter;

    /**
     * Tab row inside the second list header, found by id in initTabHeader. The bound menu views
     * below are its floating copy, and onClick keeps both copies styled the same.
     */
    TextView tabOneTv, tabTwoTv, tabThreeTv;
    View tabOneLine, tabTwoLine, tabThreeLine;

    @Bind(R.id.menu_one_tv1)
    TextView menuOneTv1;
    @Bind(R.id.menu_two_tv1)
    TextView menuTwoTv1;
    @Bind(R.id.menu_three_tv1)
    TextView menuThreeTv1;
    @Bind(R.id.menu_one_line_tv1)
    View menuOneLTv1;
    @Bind(R.id.menu_two_line_tv1)
    View menuTwoLTv1;
    @Bind(R.id.menu_three_line_tv1)
    View menuThreeLTv1;
    @Bind(R.id.hiden_view)
    LinearLayout hidenView;// 悬浮的分类view
    @Bind(R.id.emptyView)
    EmptyView emptyView;

    ConvenientBanner bannerView;
    GridNoScrollView gridView;
    MarqueeView marqueeView;
    View headerView;

    ServiceListAdapter gridAdapter;
    ShopGridAdapter shopAdapter;

    /**
     * Lists shared with the package's callbacks: adList backs the banner, serviceList the service
     * grid, shopList the product grid and dealShopList the marquee. The callbacks clear and refill
     * these same instances rather than replacing them.
     */
    List<AdEntity> adList = new ArrayList<AdEntity>();
    List<ServiceEntity> serviceList = new ArrayList<ServiceEntity>();
    List<ShopEntity> shopList = new ArrayList<ShopEntity>();
    List<UpItemEntity> upItemList = new ArrayList<UpItemEntity>();
    List<ShopEntity> dealShopList = new ArrayList<ShopEntity>();

    /**
     * ShopListCallback sets noMoreData when a page has fewer than 10 items, and LoadMoreListener
     * then stops asking for more. pageIndex is the next page to request and is reset to 1 on
     * refresh or tab change. typeId and goodInfoTypeName come from the home data's hot type and
     * drive the second tab.
     */
    boolean noMoreData = false;
    int pageIndex = 1, typeId;
    String goodInfoTypeName;
    /**
     * Holds 1, 2 or 3 for the selected tab. It starts at 1, so tapping the first tab before any
     * switch does nothing.
     */
    private int tabType = 1;
    /**
     * Makes onResume skip the status refresh and timer restart the first time it runs.
     */
    private boolean firstResume = true;
    /**
     * Ticks every second. It is created in initViews and cancelled whenever home data or a first
     * page is requested, and on pause and destroy.
     */
    MainCountdownTimer countDownTimer;
    @Override
    public void initData() {
        topTitleTv.setText(context.getString(R.string.home));
        emptyView.setState(EmptyView.STATE_CONTENT);
        listview.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Order matters: refresh listeners first, then the banner header, then the tab header, then
     * the adapter. The two headers become list positions 0 and 1, and HideMenuScrollListener
     * relies on that.
     */
    @Override
    public void initViews(View v) {
        // 列表刷新，加载更多设置
        initRefreshListeners();
        // 初始化头广告部分
        initBannerHeader();
        // 初始化中间部分
        initTabHeader();
        shopAdapter = new ShopGridAdapter(getActivity(), shopList);
        listAdapter = new ListAdapterWrapper<>(getActivity(), shopAdapter);
        listAdapter.setNumColumns(2);
        listview.setAdapter(listAdapter);
        // 初始化tab部分
        menuOneTv1.setOnClickListener(this);
        menuTwoTv1.setOnClickListener(this);
        menuThreeTv1.setOnClickListener(this);
        topRightIv.setOnClickListener(this);
        // The floating tab row starts hidden; HideMenuScrollListener shows it once both headers
        // scroll out of view.
        hidenView.setVisibility(View.GONE);
        listview.setItemVisible(new HideMenuScrollListener(this));
        // The timer is created here but not started; ShopListCallback starts it after a first page
        // loads, and onResume restarts it.
        countDownTimer = new MainCountdownTimer(this, 1000L, 1000L);
    }

    public void initRefreshListeners() {
        // 下拉刷新
        listview.setOnPullDownRefreshListener(new PullDownRefreshListener(this));
        // 加载更多
        listview.setOnLoadMoreRefreshListener(new LoadMoreListener(this));
        // Load-more stays off until ShopListCallback receives a full page.
        listview.setHasMore(false);
    }

    /**
     * 初始化广告部分数据，加在listview第一个view上
     */
    private void initBannerHeader() {
        View headerView = View.inflate(context, R.layout.item_main_header, null);
        bannerView = (ConvenientBanner) headerView
                .findViewById(R.id.cb_header);
        gridView = (GridNoScrollView) headerView.findViewById(R.id.gridView);
        marqueeView = (MarqueeView) headerView.findViewById(R.id.marqueeView);
        // First header of the list, at position 0.
        listview.addHeaderView(headerView);

        // Banner pages come from adList. BannerHolderCreator makes the page holders, and
        // BannerClickListener maps a tap back to adList by position. Pages appear once
        // HomeDataCallback fills adList and calls notifyDataSetChanged.
        bannerView.setPages(new BannerHolderCreator(this), adList)
                .setPageIndicator(new int[]{
                        R.mipmap.icon_banner_indicate_down,
                        R.mipmap.icon_banner_indicate_up})
                .setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new BannerClickListener(this));


        // The service grid starts empty; HomeDataCallback supplies its entries.
        gridAdapter = new ServiceListAdapter(getActivity(),
                R.layout.item_main_allservice);
        gridView.setAdapter(gridAdapter);
        marqueeView.setOnItemClickListener(new MarqueeClickListener(this));
    }

    /**
     * 初始化中间切换部分的view，加在listview第二个view上，第一个view是广告部分
     */
    private void initTabHeader() {
        headerView = View.inflate(context, R.layout.item_main_tab_header, null);
        tabOneTv = (TextView) headerView.findViewById(R.id.tab_one_tv);
        tabOneLine = headerView.findViewById(R.id.tab_one_line_tv);

        tabTwoTv = (TextView) headerView.findViewById(R.id.tab_two_tv);
        tabTwoLine = headerView.findViewById(R.id.tab_two_line_tv);

        tabThreeTv = (TextView) headerView.findViewById(R.id.tab_three_tv);
        tabThreeLine = headerView.findViewById(R.id.tab_three_line_tv);

        tabOneTv.setOnClickListener(this);
        tabTwoTv.setOnClickListener(this);
        tabThreeTv.setOnClickListener(this);

        // Second header, at position 1, after the banner header.
        listview.addHeaderView(headerView);
    }

    /**
     * Each tab id is paired with its floating copy in the menu row, so tapping either one switches
     * the same tab. A switch highlights the chosen tab's text and underline in both rows, dims the
     * other two, clears the products and reloads from page 1; tapping the tab already selected
     * does nothing. The third tab needs a logged-in user; otherwise the login screen opens and the
     * selected tab stays as it was.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_one_tv1:
            case R.id.tab_one_tv:
                if (tabType != 1) {
                    tabType = 1;
                    tabOneTv.setTextColor(context.getResources().getColor(R.color.home_tab_select_font_color));
                    menuOneTv1.setTextColor(context.getResources().getColor(R.color.home_tab_select_font_color));
                    tabOneLine.setVisibility(View.VISIBLE);
                    menuOneLTv1.setVisibility(View.VISIBLE);

                    tabTwoTv.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    menuTwoTv1.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    tabTwoLine.setVisibility(View.INVISIBLE);
                    menuTwoLTv1.setVisibility(View.INVISIBLE);

                    tabThreeTv.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    menuThreeTv1.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    tabThreeLine.setVisibility(View.INVISIBLE);
                    menuThreeLTv1.setVisibility(View.INVISIBLE);
                    shopList.clear();
                    // Both shopList and the adapter are cleared, so products from the previous tab
                    // are gone before the new first page is requested.
                    shopAdapter.clearAll();
                    pageIndex = 1;
                    requestShopList();
                }
                break;
            case R.id.menu_two_tv1:
            case R.id.tab_two_tv:
                if (tabType != 2) {
                    tabType = 2;
                    tabOneTv.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    menuOneTv1.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    tabOneLine.setVisibility(View.INVISIBLE);
                    menuOneLTv1.setVisibility(View.INVISIBLE);

                    tabTwoTv.setTextColor(context.getResources().getColor(R.color.home_tab_select_font_color));
                    menuTwoTv1.setTextColor(context.getResources().getColor(R.color.home_tab_select_font_color));
                    tabTwoLine.setVisibility(View.VISIBLE);
                    menuTwoLTv1.setVisibility(View.VISIBLE);

                    tabThreeTv.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    menuThreeTv1.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                    tabThreeLine.setVisibility(View.INVISIBLE);
                    menuThreeLTv1.setVisibility(View.INVISIBLE);
                    shopList.clear();
                    shopAdapter.clearAll();
                    pageIndex = 1;
                    requestShopList();
                }
                break;
            case R.id.menu_three_tv1:
            case R.id.tab_three_tv:
                if (tabType != 3) {
                    if (!UserSession.getInstance().isLoggedIn()) {
                        ToastUtils.show("");
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        tabType = 3;
                        tabOneTv.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                        menuOneTv1.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                        tabOneLine.setVisibility(View.INVISIBLE);
                        menuOneLTv1.setVisibility(View.INVISIBLE);

                        tabTwoTv.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                        menuTwoTv1.setTextColor(context.getResources().getColor(R.color.home_tab_font_color));
                        tabTwoLine.setVisibility(View.INVISIBLE);
                        menuTwoLTv1.setVisibility(View.INVISIBLE);

                        tabThreeTv.setTextColor(context.getResources().getColor(R.color.home_tab_select_font_color));
                        menuThreeTv1.setTextColor(context.getResources().getColor(R.color.home_tab_select_font_color));
                        tabThreeLine.setVisibility(View.VISIBLE);
                        menuThreeLTv1.setVisibility(View.VISIBLE);
                        shopList.clear();
                        shopAdapter.clearAll();
                        pageIndex = 1;
                        requestShopList();
                    }
                }
                break;
            // The top-right icon opens messages, or the login screen when no user is logged in.
            case R.id.top_right_iv:
                if (!UserSession.getInstance().isLoggedIn()){
                    ToastUtils.show("");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent msg = new Intent(context, MessageMainActivity.class);
                    startActivity(msg);
                }
                break;
        }
    }

    /**
     * 刷新获取信息
     */
    final void requestHomeData() {
        // The countdown is stopped while home data reloads; ShopListCallback restarts it when the
        // first product page arrives.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        ApiRequests.fetchHomePageData(context, new HomeDataCallback(this));
    }

    /**
     * 请求商品列表
     */
    final void requestShopList() {
        // Only a first-page load stops the timer; loading further pages leaves it running.
        if (pageIndex==1 && countDownTimer!=null) {
            countDownTimer.cancel();
        }
        // Tab 1 asks for bid goods with no type filter, tab 2 filters by the hot typeId from the
        // home data, and tab 3 asks for the collection bid list.
        if (tabType == 1) {
            ApiRequests.fetchHomeGoodBidList(context, "", pageIndex, "", new ShopListCallback(this));
        } else if (tabType == 2) {
            ApiRequests.fetchHomeGoodBidList(context, "" + typeId, pageIndex, "", new ShopListCallback(this));
        } else if (tabType == 3) {
            ApiRequests.fetchCollectionBidList(context, pageIndex, new ShopListCallback(this));
        }
        // The deals marquee is reloaded, always with page 1, on every product request, load-more
        // included.
        ApiRequests.fetchDealList(context, 1, new DealTipCallback(this));
    }

    /**
     * Sends the ids of all loaded products as one comma-joined string; for example, ids 5, 8 and
     * 13 become "5,8,13" once the trailing comma is cut. With no products, nothing is sent.
     * startIndex is passed on to UpItemListCallback, and onResume passes -1.
     */
    public void requestGoodsStatus(int startIndex) {
        if (shopList.size() > 0) {
            String ids = "";
            for (int i = 0; i < shopList.size(); i++) {
                ids += shopList.get(i).getId() + ",";
            }
            ApiRequests.updateBidList(context, ids.substring(0, ids.length() - 1), new UpItemListCallback(this, startIndex));
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any refresh in progress, closing both the pull-down and the load-more indicators.
        if (listview != null && listview.isRefreshing()) {
            listview.refreshComplete();
            listview.loadMoreComplete();
        }
        // Banner auto-scroll, the countdown and the adapter's per-item countdowns all stop while
        // paused; onResume restarts the first two.
        bannerView.stopTurning();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (shopAdapter!=null) {
            shopAdapter.stopCountdowns();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll every 4 seconds resumes only when there are ads.
        if (adList != null && adList.size() > 0) {
            bannerView.startTurning(4000L);
        }
        // After the first resume, product statuses are refreshed and the countdown is restarted,
        // and the timer is created again if it is null.
        if (!firstResume) {
            requestGoodsStatus(-1);
            if (countDownTimer!=null){
                countDownTimer.cancel();
                countDownTimer.start();
            }else {
                countDownTimer = new MainCountdownTimer(this, 1000L, 1000L);
                countDownTimer.start();
            }
        }
        firstResume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only while the fragment is started.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }
}
