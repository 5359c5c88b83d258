/*
 * Hosts a two-tab message screen: a pager holds a message list and a system notices list. The tab
 * strip is linked to that pager, so tapping a tab and swiping stay in step. Each page fragment
 * gets its channel value in its arguments bundle under "k_channel_id".
 */
package com.android.base.app.activity.msg;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseFragmentActivity;
import com.android.base.app.fragment.msg.MessageListFragment;
import com.android.base.app.fragment.msg.SystemNoticesListFragment;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class MessageMainActivity extends BaseFragmentActivity {
	@Bind(R.id.btn_top_return)
	ImageView btnTopReturn;

	@Bind(R.id.top_title_tv)
	AutoMarqueeTextView topTitleTv;

	@Bind(R.id.viewpagertab)
	SmartTabLayout viewpagertab;

	@Bind(R.id.viewpager)
	ViewPager viewpager;

	private FragmentPagerItemAdapter pagerAdapter;

	@Override
	protected void initViews() {
		btnTopReturn.setOnClickListener(new MessageMainCloseListener(this));

		// Pages appear in the order added, so index 0 is the message list and index 1 the notices;
		// "message" and "notice" are the channel values passed to them.
		FragmentPagerItems pages = new FragmentPagerItems(this);
		pages.add(FragmentPagerItem.of("消息", MessageListFragment.class, new Bundler().putString("k_channel_id", "message").get()));
		pages.add(FragmentPagerItem.of("公告", SystemNoticesListFragment.class, new Bundler().putString("k_channel_id", "notice").get()));
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		viewpager.setAdapter(pagerAdapter);
		// The pager needs its adapter before setViewPager, because the tab strip builds its tabs
		// from the pager's adapter.
		viewpagertab.setViewPager(viewpager);
	}

	@Override
	protected void initData() {
		topTitleTv.setText("消息");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_msg_main;
	}
}
