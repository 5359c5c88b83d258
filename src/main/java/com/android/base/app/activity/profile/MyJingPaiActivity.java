/*
 * Shows five tabs in a pager, each a MyJingPaiFragment that differs only in the label it receives
 * as "k_channel_id". The pager and tab strip are built in initViews. initData then sets the title
 * and jumps to the tab index given by the starting intent's "data_type" extra, so the adapter must
 * already be in place.
 */
package com.android.base.app.activity.profile;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseFragmentActivity;
import com.android.base.app.fragment.profile.MyJingPaiFragment;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class MyJingPaiActivity extends BaseFragmentActivity {

	@Bind(R.id.btn_top_return)
	ImageView btnTopReturn;

	@Bind(R.id.top_title_tv)
	AutoMarqueeTextView topTitleTv;

	@Bind(R.id.viewpagertab)
	SmartTabLayout viewpagertab;

	@Bind(R.id.viewpager)
	ViewPager viewpager;

	private FragmentPagerItemAdapter pagerAdapter;
	/**
	 * Index of the tab shown on start; 0, the first tab, when the intent carries no "data_type".
	 */
	private int currentPage = 0;

	@Override
	protected void initViews() {
		btnTopReturn.setOnClickListener(new MyJingPaiBackListener(this));

		// Tab order fixes the indices that "data_type" selects: 0 is the first tab added here and
		// 4 the last. Each tab's label is also its channel value.
		FragmentPagerItems pages = new FragmentPagerItems(this);
		pages.add(FragmentPagerItem.of("全部", MyJingPaiFragment.class, new Bundler().putString(
			"k_channel_id", "全部").get()));
		pages.add(FragmentPagerItem.of("我在拍", MyJingPaiFragment.class, new Bundler().putString(
			"k_channel_id", "我在拍").get()));
		pages.add(FragmentPagerItem.of("已拍中", MyJingPaiFragment.class, new Bundler().putString(
			"k_channel_id", "已拍中").get()));
		pages.add(FragmentPagerItem.of("待付款", MyJingPaiFragment.class, new Bundler().putString(
			"k_channel_id", "待付款").get()));
		pages.add(FragmentPagerItem.of("待晒单", MyJingPaiFragment.class, new Bundler().putString(
			"k_channel_id", "待晒单").get()));
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		viewpager.setAdapter(pagerAdapter);
		viewpagertab.setViewPager(viewpager);
	}

	@Override
	protected void initData() {
		topTitleTv.setText("我的竞拍");
		currentPage = getIntent().getIntExtra("data_type", 0);
		// Relies on the adapter set in initViews. ViewPager clamps an index outside 0 to 4 to the
		// nearest tab, so for example 7 shows the last one and -1 the first.
		viewpager.setCurrentItem(currentPage);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_jingpai_main;
	}
}
