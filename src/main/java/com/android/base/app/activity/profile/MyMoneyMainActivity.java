/*
 * Shows the user's money screen: a header with a back button and title, two tabs that each host a
 * MyMoneyListFragment inside a ViewPager, and two text views with the recharge and send amounts of
 * the current UserSession user. initViews builds the tab pages and connects the pager to the tab
 * strip, and initData fills the texts. Both use the @Bind fields, so they must run after the
 * binder has filled them.
 */
package com.android.base.app.activity.profile;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseFragmentActivity;
import com.android.base.app.fragment.profile.MyMoneyListFragment;
import com.android.base.entity.UserSession;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MyMoneyMainActivity extends BaseFragmentActivity {
    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.recharge_money_tv)
    TextView rechargeMoneyTv;
    @Bind(R.id.send_money_tv)
    TextView sendMoneyTv;


    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void initViews() {
        btnTopReturn.setOnClickListener(new ReturnClickListener(this));

        FragmentPagerItems pages = new FragmentPagerItems(this);
        //两个页签共用MyMoneyListFragment，以k_channel_id区分
        pages.add(FragmentPagerItem.of("支出明细", MyMoneyListFragment.class, new Bundler().putInt("k_channel_id", 1).get()));
        // Channel 2 here, against 1 above, is the only difference between the two tabs.
        pages.add(FragmentPagerItem.of("收益明细", MyMoneyListFragment.class, new Bundler().putInt("k_channel_id", 2).get()));

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setAdapter(pagerAdapter);
        // Runs after setAdapter because the tab strip builds its tabs from the pager's adapter.
        viewpagertab.setViewPager(viewpager);

    }

    @Override
    protected void initData() {
        topTitleTv.setText("我的财产");
        // Concatenating with an empty string turns the amount into a String, so setText shows the
        // number itself even if the getter returns an int. It expects UserSession to already hold
        // a user.
        rechargeMoneyTv.setText("" + UserSession.getInstance().getUser().getRecharge_money());
        sendMoneyTv.setText("" + UserSession.getInstance().getUser().getSend_money());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_customer_profile;
    }
}
