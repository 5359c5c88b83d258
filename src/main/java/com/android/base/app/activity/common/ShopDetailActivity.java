/*
 * Shows one auction item in a pull-to-refresh list with four header views: the image banner, the
 * price and countdown row, the item details with recent bid records, and a three-tab menu. Below
 * these sit the rows of the chosen tab. The activity layout holds a second copy of the price row
 * and of the tabs, plus a bottom bar for collecting and bidding. initViews reads the id from the
 * intent and builds the headers, adapters and timers, and initData then calls loadDetail.
 * refreshNewDeal and refreshBidState rewrite both copies of each price, status and countdown from
 * the shared detail field. Lifecycle methods start and stop the banner, marquee, countdown views
 * and both timers in matching pairs.
 */
package com.android.base.app.activity.common;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.HomeActivity;
import com.android.base.R;
import com.android.base.adapter.BidRecordAdapter;
import com.android.base.adapter.LatestDealListAdapter;
import com.android.base.adapter.ShaiDanListAdapter;
import com.android.base.adapter.StringPlaceholderAdapter;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.ImgEntity;
import com.android.base.entity.ShopDetailEntity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.android.base.widget.CountdownView;
import com.android.base.widget.EmptyView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.frame.base.utils.GlideCircleTransform;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.ListNoScrollView;
import com.frame.base.widgets.marqueeview.MarqueeView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick serves every button, tab and header view, telling them apart by view id. Layout
 * changes of rootView reach onLayoutChange, which watches for the soft keyboard closing.
 */
public class ShopDetailActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {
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

    @Bind(R.id.root_view)
    View rootView;

    /**
     * winView, winHeader and winTxt show a winner's avatar and message. refreshNewDeal fills them
     * and plays a landing animation on winView.
     */
    @Bind(R.id.win_view)
    View winView;
    @Bind(R.id.win_header)
    ImageView winHeader;
    @Bind(R.id.win_txt)
    TextView winTxt;

    /**
     * This is the bound copy of the price and countdown row outside the list. It starts hidden,
     * and each refresh method writes it and the header copy together.
     */
    @Bind(R.id.timer_view)
    View timerView;

    @Bind(R.id.current_price_tv)
    TextView currentPriceTv;
    @Bind(R.id.old_price_tv)
    TextView oldPriceTv;
    @Bind(R.id.timer_tv)
    CountdownView timerTv;
    @Bind(R.id.status_view)
    TextView statusView;
    @Bind(R.id.count_view)
    View countView;

    /**
     * onClick keeps these tabs in the same color and underline state as the header copies, so both
     * always show the selected tab.
     */
    @Bind(R.id.menu_one_tv_1)
    TextView menuOneTv1;
    @Bind(R.id.menu_two_tv_1)
    TextView menuTwoTv1;
    @Bind(R.id.menu_three_tv_1)
    TextView menuThreeTv1;
    @Bind(R.id.menu_one_ltv_1)
    View menuOneLTv1;
    @Bind(R.id.menu_two_ltv_1)
    View menuTwoLTv1;
    @Bind(R.id.menu_three_ltv_1)
    View menuThreeLTv1;

    @Bind(R.id.hiden_view)
    LinearLayout hidenView;
    @Bind(R.id.collect_tv)
    TextView collectTv;
    /**
     * sureBtn is the bid button. Both refresh methods hide it once the status is finished, and
     * otherwise tint it by whether the user has an automatic bid.
     */
    @Bind(R.id.sure_btn)
    LinearLayout sureBtn;
    @Bind(R.id.bottom_p_tv)
    TextView bottomPTv;
    @Bind(R.id.bottom_pd_tv)
    TextView bottomPDTv;
    /**
     * bidView holds the minus button, numEt and the plus button. It is hidden while an automatic
     * bid runs and when the auction has finished.
     */
    @Bind(R.id.bid_view)
    View bidView;
    @Bind(R.id.redusei_v)
    ImageView reduseIv;
    @Bind(R.id.num_et)
    EditText numEt;
    @Bind(R.id.addi_v)
    ImageView addIv;
    @Bind(R.id.next_btn)
    View nextBtn;

    /**
     * progressView replaces bidView while an automatic bid runs. lookBar shows the percentage of
     * bids used, and buyNumTv shows the count.
     */
    @Bind(R.id.progress_view)
    LinearLayout progressView;
    @Bind(R.id.look_bar)
    ProgressBar lookBar;
    @Bind(R.id.buy_num_tv)
    TextView buyNumTv;

    /**
     * The banner pages are the bannerImgs list itself. refreshNewDeal refills that list and then
     * calls banner.notifyDataSetChanged so the change shows.
     */
    ConvenientBanner banner;
    private List<ImgEntity> bannerImgs = new ArrayList<>();

    ImageView soldStamp;
    TextView headerPriceTv;
    TextView headerOldPriceTv;
    CountdownView headerTimerTv;
    View headerCountView;
    TextView headerStatusTv;

    /**
     * These are the header copies of the three tabs, found in addMenuHeader.
     */
    TextView menuOneTitleTv;
    View menuOneLine;
    TextView menuTwoTitleTv;
    View menuTwoLine;
    TextView menuThreeTitleTv;
    View menuThreeLine;


    ImageView watermarkIv;//水印
    TextView goodNameTv;//标题
    MarqueeView winMarquee;//跑马灯
    TextView recordCountTv;
    View joinRecordView;
    ListNoScrollView infoList;
    TextView startPriceTv;
    TextView offerPriceTv;
    TextView singlePriceTv;
    TextView countdownTv;
    TextView returnRateTv;

    BidRecordAdapter recordAdapter;//出价记录适配器

    boolean hasLoaded = false;
    /**
     * pageNo is the page loadList asks for. It goes back to 1 whenever the tab changes.
     */
    int pageNo = 1;//页面号
    /**
     * menuType is the selected tab, from 1 to 3. onClick only acts on a tab different from it, and
     * loadList branches on it.
     */
    int menuType = 1;//菜单标识
    private String bidInfoId = "";//标的物id
    private String goodId = "";//商品id
    private int screenHeight = 0;//屏幕高度

    /**
     * keyboardThreshold is the height change in pixels beyond which onLayoutChange treats a layout
     * shift as the keyboard. initViews sets it to a third of screenHeight.
     */
    private int keyboardThreshold = 0;//键盘阈值
    boolean isRefreshing = false;

    /**
     * popupWindow holds the bid-count options popup. showPopup dismisses a shown one before
     * replacing it, and the bid button and a keyboard close dismiss it too.
     */
    PopupWindow popupWindow;
    /**
     * refreshBidState sets forceUpdate while the status is "准备中" and clears it on the next "竞拍中"
     * update. That update therefore restarts the countdown even when the price text has not
     * changed.
     */
    private boolean forceUpdate = false;//强制更新
    //出价榜的三个适配器
    ShaiDanListAdapter menuOneAdapter;
    LatestDealListAdapter menuTwoAdapter;
    /**
     * This adapter only ever holds the single placeholder string "1"; no request fills it.
     */
    private StringPlaceholderAdapter menuThreeAdapter;
    /**
     * detail is the latest auction detail. refreshBidState, refreshNewDeal, collectGood and the
     * record, bid and next-round clicks read it directly, so they need it set. loadList and
     * loadBidRecords send no request while it is null.
     */
    ShopDetailEntity detail;
    List<ShopEntity> shopList = new ArrayList<>();
    BidCountDownTimer bidTimer;//倒计时
    RefreshCountDownTimer refreshTimer;//轮询倒计时
    private int dataType = 0;//跳转到这个页面时id过来的类型：0表示bid_info_id、1表示good_id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopdetail;
    }

    @Override
    protected void initViews() {
        // data_type 0 means data_id is a bid info id; any other value means a good id. The unused
        // id stays the empty string, and loadDetail sends both.
        dataType = getIntent().getIntExtra("data_type", 0);
        if (dataType == 0) {
            bidInfoId = getIntent().getStringExtra("data_id");
        } else {
            goodId = getIntent().getStringExtra("data_id");
        }

        // The return and home buttons, the tabs and the bottom-bar controls all go to onClick.
        btnTopReturn.setOnClickListener(this);
        topRightIv.setOnClickListener(this);
        setListeners();

        // The headers are added in this order, so the list shows the banner, then the price, the
        // info and the menu, above the rows of the chosen tab.
        addBannerHeader();
        addPriceHeader();
        addInfoHeader();
        addMenuHeader();
        menuOneTv1.setOnClickListener(this);
        menuTwoTv1.setOnClickListener(this);
        menuThreeTv1.setOnClickListener(this);
        topRightIv.setOnClickListener(this);

        hidenView.setVisibility(View.GONE);

        collectTv.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        reduseIv.setOnClickListener(this);
        addIv.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        // There is one adapter per tab, and the list swaps between them when the tab changes. The
        // first tab's adapter is set first, matching menuType 1.
        menuOneAdapter = new ShaiDanListAdapter(this, R.layout.list_item_shaidanlist);
        menuTwoAdapter = new LatestDealListAdapter(this, R.layout.list_item_latestdeallist);
        menuThreeAdapter = new StringPlaceholderAdapter(this, R.layout.list_item_history_second);

        listview.setAdapter(menuOneAdapter);

        // The bound price row starts hidden, so only the header copy inside the list shows at
        // first.
        timerView.setVisibility(View.GONE);

        listview.setItemVisible(new ListScrollListener(ShopDetailActivity.this));

        // Both timers exist before any detail is loaded, so the cancel calls in loadDetail,
        // onPause and onDestroy have an instance. refreshBidState cancels bidTimer and replaces it
        // with a fresh instance before starting it. refreshNewDeal starts whatever instance the
        // field holds.
        bidTimer = new BidCountDownTimer(ShopDetailActivity.this, 1 * 1000, 1 * 1000);
        // Both timers exist before any detail is loaded, so the cancel calls in loadDetail,
        // onPause and onDestroy have an instance. refreshBidState cancels bidTimer and replaces it
        // with a fresh instance before starting it. refreshNewDeal starts whatever instance the
        // field holds.
        refreshTimer = new RefreshCountDownTimer(ShopDetailActivity.this, 4 * 1000, 1 * 1000);

        // Typed input is limited to the digits 0 to 9, so the count text that onClick parses has
        // no sign or decimal point.
        numEt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        //获得屏幕高度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        //阈值设置为屏幕高度的1/3
        keyboardThreshold = screenHeight / 3;
    }

    @Override
    protected void initData() {
        topTitleTv.setText("商品详情");
        // The empty view shows its loading state, and a click on it goes to
        // EmptyRetryClickListener.
        emptyView.setState(EmptyView.STATE_LOADING);

        // This is the first load of the page. onResume skips its first call so the page is not
        // fetched twice.
        loadDetail();

        emptyView.setOnClickListener(new EmptyRetryClickListener(ShopDetailActivity.this));
    }

    /**
     * 轮播图头部
     */
    private void addBannerHeader() {
        View headerView = View.inflate(context, R.layout.list_header_bannerimages, null);
        banner = (ConvenientBanner) headerView.findViewById(R.id.convenient_banner);
        soldStamp = (ImageView) headerView.findViewById(R.id.sold_stamp);
        watermarkIv = (ImageView) headerView.findViewById(R.id.watermark_iv);
        listview.addHeaderView(headerView);

        // The banner is given the bannerImgs list itself, which is empty at this point, with the
        // normal and selected dot drawables as its page indicator.
        banner.setPages(new BannerHolderCreator(this), bannerImgs)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * 价格头部
     */
    private void addPriceHeader() {
        // The activity layout uses the same ids, so these lookups go through headerView to get the
        // header copies rather than the bound ones.
        View headerView = View.inflate(context, R.layout.list_header_price, null);
        headerPriceTv = (TextView) headerView.findViewById(R.id.current_price_tv);
        headerOldPriceTv = (TextView) headerView.findViewById(R.id.old_price_tv);
        headerTimerTv = (CountdownView) headerView.findViewById(R.id.timer_tv);
        headerCountView = headerView.findViewById(R.id.count_view);
        headerStatusTv = (TextView) headerView.findViewById(R.id.status_view);
        listview.addHeaderView(headerView);
    }

    /**
     * 信息头部
     */
    private void addInfoHeader() {
        // This header holds the item name, the winner marquee, the bid record list and the rule
        // values such as the start price and the countdown length.
        View headerView = View.inflate(context, R.layout.list_header_info, null);
        goodNameTv = (TextView) headerView.findViewById(R.id.good_name_tv);
        winMarquee = (MarqueeView) headerView.findViewById(R.id.win_marquee);
        joinRecordView = headerView.findViewById(R.id.join_record_view);
        recordCountTv = (TextView) headerView.findViewById(R.id.record_count_tv);
        infoList = (ListNoScrollView) headerView.findViewById(R.id.info_list);
        startPriceTv = (TextView) headerView.findViewById(R.id.start_price_tv);
        offerPriceTv = (TextView) headerView.findViewById(R.id.offer_price_tv);
        singlePriceTv = (TextView) headerView.findViewById(R.id.single_price_tv);
        countdownTv = (TextView) headerView.findViewById(R.id.countdown_tv);
        returnRateTv = (TextView) headerView.findViewById(R.id.return_rate_tv);
        // A click on the record area reaches onClick, which opens the full record page for the
        // loaded bid id.
        joinRecordView.setOnClickListener(this);
        // Both refresh methods replace recordAdapter's rows with the bid records from detail.
        recordAdapter = new BidRecordAdapter(this, R.layout.list_item_histroy);
        infoList.setAdapter(recordAdapter);
        listview.addHeaderView(headerView);
    }

    /**
     * 菜单
     */
    private void addMenuHeader() {
        // The header tabs get this activity as their click listener. Their ids equal the bound
        // tabs' ids, so one onClick branch handles a click on either copy.
        View headerView = View.inflate(context, R.layout.list_header_menu, null);
        menuOneTitleTv = (TextView) headerView.findViewById(R.id.menu_one_tv_1);
        menuOneLine = headerView.findViewById(R.id.menu_one_ltv_1);
        menuTwoTitleTv = (TextView) headerView.findViewById(R.id.menu_two_tv_1);
        menuTwoLine = headerView.findViewById(R.id.menu_two_ltv_1);
        menuThreeTitleTv = (TextView) headerView.findViewById(R.id.menu_three_tv_1);
        menuThreeLine = headerView.findViewById(R.id.menu_three_ltv_1);
        menuOneTitleTv.setOnClickListener(this);
        menuTwoTitleTv.setOnClickListener(this);
        menuThreeTitleTv.setOnClickListener(this);
        listview.addHeaderView(headerView);
    }

    /**
     * Pull-down and load-more events go to listener objects holding this activity. Load-more
     * starts switched off through setHasMore(false).
     */
    public void setListeners() {
        //设置下拉刷新的监听
        listview.setOnPullDownRefreshListener(new PullRefreshListener(ShopDetailActivity.this));
        //设置加载更多的监听
        listview.setOnLoadMoreRefreshListener(new LoadMoreRefreshListener(ShopDetailActivity.this));

        listview.setHasMore(false);
    }


    @Override
    public void onClick(View view) {
        // Each branch stands alone and is chosen by view id only, so the header and bound copies
        // of a view share one branch.
        int id = view.getId();
        if (id == R.id.btn_top_return) {
            /**
             * 1、返回按钮，关闭页面
             */
            finish();

        } else if (id == R.id.top_right_iv) {
            /**
             * 2、跳转到首页
             */
            Intent intent = new Intent(this, HomeActivity.class);
            // These flags clear the task, so HomeActivity starts as its only activity. finish
            // closes this page as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (id == R.id.join_record_view) {
            /**
             * 3、跳转到竞拍记录页面
             */
            Intent intent = new Intent(this, JoinHistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Appending "" turns the numeric bid info id into a String extra.
            intent.putExtra("data_id", detail.getBidInfoMap().getId() + "");
            startActivity(intent);

        } else if (id == R.id.menu_one_tv_1) {
            /**
             * 4、切换到第一个菜单
             */
            if (menuType != 1) {
                // The new tab turns blue with its underline shown, and the others turn gray with
                // their underlines hidden, in both the header and bound copies.
                menuType = 1;
                menuOneTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_blue1));
                menuOneTv1.setTextColor(context.getResources().getColor(R.color.common_color_blue1));
                menuOneLine.setVisibility(View.VISIBLE);
                menuOneLTv1.setVisibility(View.VISIBLE);
                menuTwoTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuTwoTv1.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuTwoLine.setVisibility(View.INVISIBLE);
                menuTwoLTv1.setVisibility(View.INVISIBLE);
                menuThreeTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuThreeTv1.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuThreeLine.setVisibility(View.INVISIBLE);
                menuThreeLTv1.setVisibility(View.INVISIBLE);

                // The adapter is swapped before loadList fetches page 1 of the new tab.
                listview.setAdapter(menuOneAdapter);

                pageNo = 1;
                loadList();
            }

        } else if (id == R.id.menu_two_tv_1) {
            /**
             * 5、切换到第二个菜单
             */
            if (menuType != 2) {
                menuType = 2;
                menuOneTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuOneTv1.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuOneLine.setVisibility(View.INVISIBLE);
                menuOneLTv1.setVisibility(View.INVISIBLE);
                menuTwoTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_blue1));
                menuTwoTv1.setTextColor(context.getResources().getColor(R.color.common_color_blue1));
                menuTwoLine.setVisibility(View.VISIBLE);
                menuTwoLTv1.setVisibility(View.VISIBLE);
                menuThreeTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuThreeTv1.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuThreeLine.setVisibility(View.INVISIBLE);
                menuThreeLTv1.setVisibility(View.INVISIBLE);

                // For this tab loadList uses fetchCompleteList with the same good_info_id.
                listview.setAdapter(menuTwoAdapter);

                pageNo = 1;
                loadList();
            }

        } else if (id == R.id.menu_three_tv_1) {
            /**
             * 6、切换到第三个菜单
             */
            if (menuType != 3) {
                menuType = 3;
                menuOneTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuOneTv1.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuOneLine.setVisibility(View.INVISIBLE);
                menuOneLTv1.setVisibility(View.INVISIBLE);
                menuTwoTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuTwoTv1.setTextColor(context.getResources().getColor(R.color.common_color_gray5));
                menuTwoLine.setVisibility(View.INVISIBLE);
                menuTwoLTv1.setVisibility(View.INVISIBLE);
                menuThreeTitleTv.setTextColor(context.getResources().getColor(R.color.common_color_blue1));
                menuThreeTv1.setTextColor(context.getResources().getColor(R.color.common_color_blue1));
                menuThreeLine.setVisibility(View.VISIBLE);
                menuThreeLTv1.setVisibility(View.VISIBLE);

                // The third tab sends no request. Its adapter is reset to the one placeholder
                // entry "1", which is also what loadList does for menuType 3.
                listview.setAdapter(menuThreeAdapter);

                pageNo = 1;

                menuThreeAdapter.clear();
                menuThreeAdapter.add("1");
            }

        } else if (id == R.id.collect_tv) {
            /**
             * 7、点击收藏按钮
             */
            if (!UserSession.getInstance().isLoggedIn()) {
                // A logged-out user gets a toast and the login page instead of the collect
                // request.
                ToastUtils.show("请先登录");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                collectGood();
            }

        } else if (id == R.id.sure_btn) {
            /**
             * 8、底栏出价按钮
             */
            if (popupWindow != null && popupWindow.isShowing()) {
                // Any shown count popup closes first, whatever the rest of this branch does.
                popupWindow.dismiss();
            }
            if (!UserSession.getInstance().isLoggedIn()) {
                ToastUtils.show("请先登录");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // A bid is submitted only when the user has no automatic bid in progress.
                // Otherwise the click does nothing more.
                if (detail.getBidInfoMap().getUserBidMap() == null) {
                    String num = numEt.getText().toString().trim();
                    // Empty text or "0" stops here with a prompt to enter a count.
                    if (StringUtils.isEmpty(num) || num.equals("0")) {
                        ToastUtils.show("请输入竞拍次数");
                    } else {
                        // The cost in coins is the count times the per-bid price, so 5 bids at 2
                        // coins each cost 10.
                        int money = Integer.valueOf(num) * detail.getBidInfoMap().getGood_single_offer_price();
                        // For a recharge-only item ("y"), recharge_money alone must cover the
                        // cost; otherwise send_money and recharge_money together must. For
                        // example, a cost of 10 with recharge 6 and send 5 fails the first check
                        // but passes the second with 11. A shortfall opens ChongZhiMainActivity.
                        if (detail.getBidInfoMap().getIs_only_recharge().equals("y")) {
                            if (UserSession.getInstance().getUser().getRecharge_money() < money) {
                                ToastUtils.show("拍币不足");
                                Intent intent = new Intent(ShopDetailActivity.this, ChongZhiMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                // BidCallback receives the submitted count along with this
                                // activity.
                                ApiRequests.commitBid(context, detail.getBidInfoMap().getId(), num, new BidCallback(this, num));
                            }
                        } else {
                            if ((UserSession.getInstance().getUser().getSend_money() + UserSession.getInstance().getUser().getRecharge_money()) < money) {
                                ToastUtils.show("拍币不足");
                                Intent intent = new Intent(ShopDetailActivity.this, ChongZhiMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ApiRequests.commitBid(context, detail.getBidInfoMap().getId(), num, new BidCallback(this, num));
                            }
                        }
                    }
                }
            }

        } else if (id == R.id.redusei_v) {
            /**
             * 9、减少出价次数
             */
            showPopup(numEt);
            // The options popup appears above numEt before the count changes.
            String num = numEt.getText().toString().trim();
            if (StringUtils.isEmpty(num)) num = "0";
            // Empty text counts as 0. The count only drops while it is above 1, so 1 stays 1 and
            // empty text stays empty.
            if (Integer.valueOf(num) > 1) {
                int number = Integer.valueOf(num) - 1;
                numEt.setText(number + "");
            }

        } else if (id == R.id.addi_v) {
            /**
             * 10、增加出价次数
             */
            showPopup(numEt);
            String num = numEt.getText().toString().trim();
            if (StringUtils.isEmpty(num)) num = "0";
            // Any value up to 99999 goes up by one, so tapping stops at 100000. Empty text becomes
            // 1.
            if (Integer.valueOf(num) <= 99999) {
                int number = Integer.valueOf(num) + 1;
                numEt.setText(number + "");
            }

        } else if (id == R.id.next_btn) {
            /**
             * 11、点击下一轮按钮
             */
            Intent intent = new Intent(ShopDetailActivity.this, ShopDetailActivity.class);
            // The new page is keyed by good id (data_type 1), so its initViews fills goodId and
            // leaves bidInfoId empty.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data_type", 1);
            intent.putExtra("data_id", detail.getBidInfoMap().getGood_info_id());
            startActivity(intent);

        }
    }

    /**
     * 加载列表
     */
    final void loadList() {
        // Tabs 1 and 2 need detail for good_info_id and send nothing while it is null; pageNo
        // picks the page, and ListCallback receives the rows. Tab 3 never sends a request and only
        // resets its placeholder row.
        if (menuType == 1) {
            if (detail != null) {
                ApiRequests.fetchHomeBaskList(context, detail.getBidInfoMap().getGood_info_id(), pageNo, new ListCallback(this));
            }
        } else if (menuType == 2) {
            if (detail != null) {
                ApiRequests.fetchCompleteList(context, detail.getBidInfoMap().getGood_info_id(), pageNo, new ListCallback(this));
            }
        } else if (menuType == 3) {
            menuThreeAdapter.clear();
            menuThreeAdapter.add("1");
        }
    }

    /**
     * 收藏商品
     */
    private void collectGood() {
        // Sends the collect request for this good_info_id, with a FetchDetailCallback holding this
        // activity as the receiver.
        ApiRequests.collectBid(context, detail.getBidInfoMap().getGood_info_id(), new FetchDetailCallback(this));
    }

    /**
     * 中奖动画
     */
    private void showWinDialog(ShopEntity shopEntity) {
        // An empty header URL falls back to the default icon. Both paths crop the image to a
        // circle.
        if (!StringUtils.isEmpty(shopEntity.getHeader())) {
            String image = shopEntity.getHeader();
            Glide.with(context).load(image).placeholder(R.drawable.default_nmall_ic).transform(new GlideCircleTransform(this)).into(winHeader);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.default_nmall_ic)).transform(new GlideCircleTransform(this)).into(winHeader);
        }

        // Builds the message as HTML so the nickname shows in yellow and the deal price in red.
        winTxt.setText(Html.fromHtml("恭喜<font color=#ffe313>" + shopEntity.getNick_name() + "</font>以<font color=#ff2d4d>￥" + shopEntity.getGood_deal_price() + "</font>拍到" + shopEntity.getGood_name()));

        // A WinDialogDismissRunnable for the same entity runs 3000 ms later, through a Handler
        // created on the calling thread.
        new Handler().postDelayed(new WinDialogDismissRunnable(ShopDetailActivity.this, shopEntity), 3 * 1000);
    }

    /**
     * 出价选项弹窗
     */
    private void showPopup(final View view) {
        // Only one popup exists at a time: a shown one is dismissed before the field is replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_setpriceoptiopns, null);
        final TextView option1Tv = (TextView) contentView.findViewById(R.id.option_1_tv);
        final TextView option2Tv = (TextView) contentView.findViewById(R.id.option_2_tv);
        final TextView option3Tv = (TextView) contentView.findViewById(R.id.option_3_tv);
        final TextView option4Tv = (TextView) contentView.findViewById(R.id.option_4_tv);

        // The popup is created not focusable, and setFocusable(false) below repeats this. numEt
        // therefore keeps focus while the popup is shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The content is measured with no constraint so its width and height are known before it
        // is placed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        contentView.setOnClickListener(new DismissClickListener(this));

        // Each option listener gets its own view first and the other three after it, in the same
        // order pattern for all four options.
        option1Tv.setOnClickListener(new PriceOption1ClickListener(this, option1Tv, option2Tv, option3Tv, option4Tv));
        option2Tv.setOnClickListener(new PriceOption2ClickListener(this, option2Tv, option1Tv, option3Tv, option4Tv));
        option3Tv.setOnClickListener(new PriceOption3ClickListener(this, option3Tv, option1Tv, option2Tv, option4Tv));
        option4Tv.setOnClickListener(new PriceOption4ClickListener(this, option4Tv, option1Tv, option2Tv, option3Tv));

        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        view.getLocationOnScreen(location);

        // The x position centers the popup on the anchor, then shifts it 55 px right; the y
        // position puts the popup's bottom edge at the anchor's top. For example, with an anchor
        // at x 300 that is 200 wide, a popup 250 wide and 80 high, and an anchor top of 1000: x =
        // 300 + 100 + 55 - 125 = 330 and y = 1000 - 80 = 920.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 + 55 - width / 2, location[1] - height);
    }

    @Override
    protected void onDestroy() {
        //关闭定时器
        if (bidTimer != null) {
            // Both timers are cancelled so neither keeps ticking after the page is destroyed.
            bidTimer.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * 键盘或弹窗收起的监听回调
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        /**
         * old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
         *
         * 现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
         */
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
            //键盘弹起时不处理

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            // A bottom edge that grows by more than keyboardThreshold counts as the keyboard
            // closing, and that closes the popup. On a 1920 px screen the threshold is 640. A
            // bottom moving from 1100 to 1920 (+820) dismisses the popup, 1920 to 1100 is the
            // keyboard opening and is ignored, and a 300 px change does neither. A zero bottom on
            // either side is also ignored.
            if (popupWindow != null && popupWindow.isShowing()) {
                //键盘收起的话，收起出价弹窗
                popupWindow.dismiss();
            }
        }
    }

    /**
     * onPause stops everything that ticks or animates. onResume restarts the banner, and from the
     * second resume on it restarts refreshTimer as well.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Both the pull and load-more indicators are closed only when a refresh is in progress.
        if (listview != null && listview.isRefreshing()) {
            listview.refreshComplete();
            listview.loadMoreComplete();
        }
        // The banner stops here even if no images were ever loaded.
        banner.stopTurning();
        if (bidTimer != null) {
            bidTimer.cancel();
        }
        if (timerTv != null) {
            timerTv.stop();
        }
        if (headerTimerTv != null) {
            headerTimerTv.stop();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    private boolean isFirstResume = true;//第一次进页面不用加载数据

    @Override
    public void onResume() {
        super.onResume();
        // Turning only restarts when images exist, using the same 4000 ms period as
        // refreshNewDeal.
        if (bannerImgs != null && bannerImgs.size() > 0) {
            banner.startTurning(4 * 1000);
        }

        // initData has already loaded the page before the first resume. Only later resumes reload
        // the detail and restart refreshTimer, which onPause cancelled. isFirstResume is cleared
        // on every pass, so the skip happens once.
        if (!isFirstResume) {
            loadBidRecords();
            if (refreshTimer != null) {
                refreshTimer.start();
            }
        }
        isFirstResume = false;

        //最后才加布局变化监听
        rootView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The winner marquee flips only between onStart and onStop.
        winMarquee.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        winMarquee.stopFlipping();
    }

    /**
     * 加载详情
     */
    final void loadDetail() {
        // Both timers are cancelled first so neither ticks while the new detail is fetched. The
        // request carries bidInfoId and goodId, and one of them is empty.
        if (bidTimer != null) {
            bidTimer.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        ApiRequests.fetchGoodBidDetail(context, bidInfoId, goodId, new DetailCallback(this));
    }

    /**
     * 按竞拍id刷新详情
     */
    final void loadBidRecords() {
        if (detail != null) {
            // This uses the loaded detail's bid id and no good id, so a page opened by good id
            // still refreshes the same auction. The local variable hides the field of the same
            // name.
            String bidInfoId = detail.getBidInfoMap().getId() + "";
            ApiRequests.fetchGoodBidDetail(context, bidInfoId, "", new ShopDetailCallback(this));
        }
    }

    /**
     * 刷新竞拍状态
     */
    final void refreshBidState() {
        // Sets the countdown end listener to TimerEndListener on each call, replacing the
        // RefreshEndListener that refreshNewDeal sets.
        timerTv.setOnCountdownEndListener(new TimerEndListener(this));

        // "已成交" is the finished state. It shows the sold stamp and the ended text, hides the bid
        // controls and shows the next-round button.
        if (detail.getBidInfoMap().getStatus().equals("已成交")) {
            soldStamp.setVisibility(View.VISIBLE);
            statusView.setText("竞拍已结束");
            headerStatusTv.setText("竞拍已结束");
            timerTv.stop();
            headerTimerTv.stop();
            // Both countdowns are stopped and then restarted at 1000 ms.
            timerTv.start(1 * 1000);
            headerTimerTv.start(1 * 1000);
            sureBtn.setVisibility(View.GONE);
            bidView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
            countView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));
            headerCountView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));

            //滚动提示中奖信息
            if (detail.getBidRecordList() != null && detail.getBidRecordList().size() > 0) {
                // The first entry of the record list is named in the marquee as the buyer.
                ShopDetailEntity.BidRecordListEntity entity = detail.getBidRecordList().get(0);
                List<Spanned> marqueeInfos = new ArrayList<>();
                marqueeInfos.add(Html.fromHtml("本次竞拍已结束<font color=#31bbf7>" + entity.getNick_name() + "</font>以<font color=#ff2d4b>￥" + PriceFormatter.format(entity.getOffer_price()) + "</font>拍到本商品"));
                winMarquee.startWithList(marqueeInfos);
            }

        } else {
            // For every other status bidTimer is cancelled, replaced by a new instance and
            // started.
            bidTimer.cancel();
            bidTimer = new BidCountDownTimer(ShopDetailActivity.this, 1 * 1000, 1 * 1000);
            bidTimer.start();

            //滚动提示中奖信息
            if (detail.getBidRecordList() != null && detail.getBidRecordList().size() > 0) {
                ShopDetailEntity.BidRecordListEntity entity = detail.getBidRecordList().get(0);
                List<Spanned> marqueeInfos = new ArrayList<>();
                // Names the first record's bidder as the one who wins if nobody bids again.
                marqueeInfos.add(Html.fromHtml("若无人出价<font color=#31bbf7>" + entity.getNick_name() + "</font>以<font color=#ff2d4b>￥" + PriceFormatter.format(entity.getOffer_price()) + "</font>拍到本商品"));
                winMarquee.startWithList(marqueeInfos);
            }

            if (detail.getBidInfoMap().getStatus().equals("准备中")) {
                soldStamp.setVisibility(View.GONE);
                statusView.setText("初始倒计时");
                headerStatusTv.setText("初始倒计时");
                // A countdown value of 5 starts both views at 5 * 1000 = 5000 ms.
                timerTv.start(Long.valueOf(detail.getBidInfoMap().getCountdown() * 1000));
                headerTimerTv.start(Long.valueOf(detail.getBidInfoMap().getCountdown() * 1000));
                sureBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
                countView.setBackgroundColor(getResources().getColor(R.color.common_color_green2));
                headerCountView.setBackgroundColor(getResources().getColor(R.color.common_color_green2));

                // Marks that the next "竞拍中" update must restart the countdown.
                forceUpdate = true;

            } else if (detail.getBidInfoMap().getStatus().equals("竞拍中")) {
                soldStamp.setVisibility(View.GONE);
                statusView.setText("距结束仅剩");
                headerStatusTv.setText("距结束仅剩");

                // oldPrice is still the text from the previous update at this point, because
                // currentPriceTv is rewritten further down. Moving that write above this check
                // would make the two prices always equal.
                String oldPrice = currentPriceTv.getText().toString().trim();
                String newPrice = String.valueOf(PriceFormatter.format(detail.getBidInfoMap().getCurrent_price()));
                if (!newPrice.equals(oldPrice) || forceUpdate) {
                    //有人出价了，或者强制更新了
                    timerTv.start((Integer.valueOf(detail.getBidInfoMap().getBid_countdown()) + 1) * 1000);
                    headerTimerTv.start((Integer.valueOf(detail.getBidInfoMap().getBid_countdown()) + 1) * 1000);
                }
                sureBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
                countView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));
                headerCountView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));

                // Cleared once it has been used, so later updates with an unchanged price leave
                // the countdown running.
                forceUpdate = false;
            }

            // With an automatic bid in progress the bar turns orange2, hides the count controls
            // and shows progress. Without one, the count controls come back.
            if (detail.getBidInfoMap().getUserBidMap() != null) {
                sureBtn.setBackgroundColor(context.getResources().getColor(R.color.common_color_orange2));
                bidView.setVisibility(View.GONE);
                bottomPTv.setText("正在出价");
                progressView.setVisibility(View.VISIBLE);

                int lastNum = Integer.valueOf(detail.getBidInfoMap().getUserBidMap().getLast_num());//剩余次数
                int bidNum = Integer.valueOf(detail.getBidInfoMap().getUserBidMap().getBid_num());//总次数
                int myNum = bidNum - lastNum;//我的出价次数
                // The progress is an integer percent of the total bids spent. For example, 20
                // total with 15 left gives 5 * 100 / 20 = 25, and 3 total with 2 left gives 100 /
                // 3 = 33.
                int progress = myNum * 100 / bidNum;
                lookBar.setProgress(progress);
                buyNumTv.setText(Html.fromHtml("已经自动出价<font color=#ff2d4b>" + myNum + "</font>/" + bidNum + "次"));
            } else {
                sureBtn.setBackgroundColor(context.getResources().getColor(R.color.common_color_orange4));
                bidView.setVisibility(View.VISIBLE);
                bottomPTv.setText("出价");
                progressView.setVisibility(View.GONE);
            }
        }

        if (!StringUtils.isEmpty(detail.getBidInfoMap().getGood_info_type_watermark())) {
            watermarkIv.setVisibility(View.VISIBLE);
            String image = detail.getBidInfoMap().getGood_info_type_watermark();
            Glide.with(context).load(image).placeholder(R.drawable.big_default_iv).into(watermarkIv);
        } else {
            // INVISIBLE keeps the watermark's space in the layout when there is no watermark URL.
            watermarkIv.setVisibility(View.INVISIBLE);
        }

        // These writes come after the price comparison above, and each value goes to both the
        // bound and header copies.
        currentPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getCurrent_price()));
        headerPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getCurrent_price()));
        oldPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getGood_price()));
        headerOldPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getGood_price()));
        goodNameTv.setText(detail.getBidInfoMap().getGood_name());
        recordCountTv.setText(detail.getBidInfoMap().getBid_record_num() + "条");
        startPriceTv.setText("￥" + detail.getBidInfoMap().getGood_start_price());
        offerPriceTv.setText(detail.getBidInfoMap().getGood_single_offer_price() + "拍币/次");
        singlePriceTv.setText("￥" + detail.getBidInfoMap().getGood_single_price());
        countdownTv.setText(detail.getBidInfoMap().getBid_countdown() + "s");
        // return_rate is multiplied by 100.0 before formatting, so 0.25 becomes 25.0.
        returnRateTv.setText(PriceFormatter.format(detail.getBidInfoMap().getReturn_rate() * 100.0) + "%");
        bottomPDTv.setText(detail.getBidInfoMap().getGood_single_offer_price() + "拍币/次");

        // The record rows are replaced, not appended to.
        recordAdapter.clear();
        recordAdapter.addAll(detail.getBidRecordList());

        // isCollection 1 shows the pressed collect icon. The bounds must be set because
        // setCompoundDrawables draws with the drawable's own bounds.
        if (detail.getBidInfoMap().getIsCollection() == 1) {
            Drawable imgDrawable = getResources().getDrawable(R.drawable.shouc2_btn_pre);
            imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
            collectTv.setCompoundDrawables(null, imgDrawable, null, null);
        } else {
            Drawable imgDrawable = getResources().getDrawable(R.drawable.shouc2_btn);
            imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
            collectTv.setCompoundDrawables(null, imgDrawable, null, null);
        }
    }

    /**
     * 刷新竞拍状态
     */
    final void refreshNewDeal() {
        // Without a header URL the default icon is set directly and is not cropped.
        if (!StringUtils.isEmpty(detail.getNewDealMap().getHeader())) {
            String image = detail.getNewDealMap().getHeader();
            Glide.with(context).load(image).placeholder(R.drawable.default_nmall_ic).transform(new GlideCircleTransform(this)).into(winHeader);
        } else {
            winHeader.setImageResource(R.drawable.default_nmall_ic);
        }

        winTxt.setText(Html.fromHtml("恭喜<font color=#ffe313>" + detail.getNewDealMap().getNick_name() + "</font>以<font color=#ff2d4d>￥" + detail.getNewDealMap().getGood_deal_price() + "</font>拍到" + detail.getNewDealMap().getGood_name()));

        // Here the countdown end listener becomes RefreshEndListener, until refreshBidState
        // replaces it.
        timerTv.setOnCountdownEndListener(new RefreshEndListener(ShopDetailActivity.this));

        // The list is cleared even when good_imgs is empty, so an item with no images shows an
        // empty banner.
        bannerImgs.clear();
        if (!StringUtils.isEmpty(detail.getBidInfoMap().getGood_imgs())) {
            // good_imgs is a "||"-separated list. "a.jpg||b.jpg||" gives a.jpg and b.jpg, because
            // split drops trailing empty parts and the loop skips empty parts in between.
            String[] urls = detail.getBidInfoMap().getGood_imgs().split("\\|\\|");
            if (urls != null) {
                for (String url : urls) {
                    if (!StringUtils.isEmpty(url)) {
                        bannerImgs.add(new ImgEntity(url));
                    }
                }
            }
        }

        banner.notifyDataSetChanged();
        banner.startTurning(4 * 1000);
        // The banner moves to index 1 when there is more than one image, and to 0 otherwise.
        if (bannerImgs.size() > 1) {
            banner.setcurrentitem(1);
        } else {
            banner.setcurrentitem(0);
        }

        // The status branches follow refreshBidState. Here bidTimer is the instance already held,
        // started at the end of the unfinished branch, and forceUpdate is neither read nor set.
        if (detail.getBidInfoMap().getStatus().equals("已成交")) {
            soldStamp.setVisibility(View.VISIBLE);
            statusView.setText("竞拍已结束");
            headerStatusTv.setText("竞拍已结束");
            timerTv.stop();
            headerTimerTv.stop();
            timerTv.start(1 * 1000);
            headerTimerTv.start(1 * 1000);
            sureBtn.setVisibility(View.GONE);
            bidView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
            countView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));
            headerCountView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));

            //滚动提示中奖信息
            if (detail.getBidRecordList() != null && detail.getBidRecordList().size() > 0) {
                ShopDetailEntity.BidRecordListEntity entity = detail.getBidRecordList().get(0);
                List<Spanned> marqueeInfos = new ArrayList<>();
                marqueeInfos.add(Html.fromHtml("本次竞拍已结束<font color=#31bbf7>" + entity.getNick_name() + "</font>以<font color=#ff2d4b>￥" + PriceFormatter.format(entity.getOffer_price()) + "</font>拍到本商品"));
                winMarquee.startWithList(marqueeInfos);
            }

        } else {
            //滚动提示中奖信息
            if (detail.getBidRecordList() != null && detail.getBidRecordList().size() > 0) {
                ShopDetailEntity.BidRecordListEntity entity = detail.getBidRecordList().get(0);
                List<Spanned> marqueeInfos = new ArrayList<>();
                marqueeInfos.add(Html.fromHtml("若无人出价<font color=#31bbf7>" + entity.getNick_name() + "</font>以<font color=#ff2d4b>￥" + PriceFormatter.format(entity.getOffer_price()) + "</font>拍到本商品"));
                winMarquee.startWithList(marqueeInfos);
            }

            if (detail.getBidInfoMap().getStatus().equals("准备中")) {
                soldStamp.setVisibility(View.GONE);
                statusView.setText("初始倒计时");
                headerStatusTv.setText("初始倒计时");
                // The initial countdown runs for getCountdown seconds, times 1000 ms.
                timerTv.start(Long.valueOf(detail.getBidInfoMap().getCountdown() * 1000));
                headerTimerTv.start(Long.valueOf(detail.getBidInfoMap().getCountdown() * 1000));
                sureBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
                countView.setBackgroundColor(getResources().getColor(R.color.common_color_green2));
                headerCountView.setBackgroundColor(getResources().getColor(R.color.common_color_green2));

            } else if (detail.getBidInfoMap().getStatus().equals("竞拍中")) {
                soldStamp.setVisibility(View.GONE);
                statusView.setText("距结束仅剩");
                headerStatusTv.setText("距结束仅剩");

                String oldPrice = currentPriceTv.getText().toString().trim();
                String newPrice = String.valueOf(PriceFormatter.format(detail.getBidInfoMap().getCurrent_price()));
                // Only a change in the price text restarts the countdown here.
                if (!newPrice.equals(oldPrice)) {
                    timerTv.start((Integer.valueOf(detail.getBidInfoMap().getBid_countdown()) + 1) * 1000);
                    headerTimerTv.start((Integer.valueOf(detail.getBidInfoMap().getBid_countdown()) + 1) * 1000);
                }
                sureBtn.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.GONE);
                countView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));
                headerCountView.setBackgroundColor(getResources().getColor(R.color.common_color_purple1));
            }

            if (detail.getBidInfoMap().getUserBidMap() != null) {
                sureBtn.setBackgroundColor(context.getResources().getColor(R.color.common_color_orange2));
                bidView.setVisibility(View.GONE);
                bottomPTv.setText("正在出价");
                progressView.setVisibility(View.VISIBLE);

                int lastNum = Integer.valueOf(detail.getBidInfoMap().getUserBidMap().getLast_num());//剩余次数
                int bidNum = Integer.valueOf(detail.getBidInfoMap().getUserBidMap().getBid_num());//总次数
                int myNum = bidNum - lastNum;//我的出价次数
                int progress = myNum * 100 / bidNum;
                lookBar.setProgress(progress);
                buyNumTv.setText(Html.fromHtml("已经自动出价<font color=#ff2d4b>" + myNum + "</font>/" + bidNum + "次"));
            } else {
                sureBtn.setBackgroundColor(context.getResources().getColor(R.color.common_color_orange4));
                bidView.setVisibility(View.VISIBLE);
                bottomPTv.setText("出价");
                progressView.setVisibility(View.GONE);
            }

            //启动倒计时
            bidTimer.start();
        }

        if (!StringUtils.isEmpty(detail.getBidInfoMap().getGood_info_type_watermark())) {
            watermarkIv.setVisibility(View.VISIBLE);
            String image = detail.getBidInfoMap().getGood_info_type_watermark();
            Glide.with(context).load(image).placeholder(R.drawable.big_default_iv).into(watermarkIv);
        } else {
            watermarkIv.setVisibility(View.INVISIBLE);
        }

        currentPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getCurrent_price()));
        headerPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getCurrent_price()));
        oldPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getGood_price()));
        headerOldPriceTv.setText(PriceFormatter.format(detail.getBidInfoMap().getGood_price()));
        goodNameTv.setText(detail.getBidInfoMap().getGood_name());
        recordCountTv.setText(detail.getBidInfoMap().getBid_record_num() + "条");
        startPriceTv.setText("￥" + detail.getBidInfoMap().getGood_start_price());
        offerPriceTv.setText(detail.getBidInfoMap().getGood_single_offer_price() + "拍币/次");
        singlePriceTv.setText("￥" + detail.getBidInfoMap().getGood_single_price());
        countdownTv.setText(detail.getBidInfoMap().getBid_countdown() + "s");
        returnRateTv.setText(PriceFormatter.format(detail.getBidInfoMap().getReturn_rate() * 100.0) + "%");
        bottomPDTv.setText(detail.getBidInfoMap().getGood_single_offer_price() + "拍币/次");
        // numEt is reset to the good's starting bid count on every call, replacing whatever the
        // user typed.
        numEt.setText(detail.getBidInfoMap().getGood_start_bid_time());

        recordAdapter.clear();
        recordAdapter.addAll(detail.getBidRecordList());

        if (detail.getBidInfoMap().getIsCollection() == 1) {
            Drawable imgDrawable = getResources().getDrawable(R.drawable.shouc2_btn_pre);
            imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
            collectTv.setCompoundDrawables(null, imgDrawable, null, null);
        } else {
            Drawable imgDrawable = getResources().getDrawable(R.drawable.shouc2_btn);
            imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
            collectTv.setCompoundDrawables(null, imgDrawable, null, null);
        }

        // Plays a 1500 ms landing animation on winView, with WinAnimationListener receiving its
        // events. Polling with refreshTimer starts right after.
        YoYo.with(Techniques.Landing).duration(1500).pivot(Float.MAX_VALUE, Float.MAX_VALUE).withListener(new WinAnimationListener(this)).playOn(winView);

        //刷新轮询
        refreshTimer.start();
    }
}
