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
import com.ogaclejapan.smarttablayout.utils.v4.a;
import com.ogaclejapan.smarttablayout.utils.v4.b;
import com.ogaclejapan.smarttablayout.utils.v4.c;

public class MessageMainActivity extends BaseFragmentActivity {
	@Bind(R.id.btn_top_return)
	ImageView btnTopReturn;

	@Bind(R.id.top_title_tv)
	AutoMarqueeTextView topTitleTv;

	@Bind(R.id.viewpagertab)
	SmartTabLayout viewpagertab;

	@Bind(R.id.viewpager)
	ViewPager viewpager;

	private c pagerAdapter;

	@Override
	protected void initViews() {
		btnTopReturn.setOnClickListener(new MessageMainCloseListener(this));

		// Tab order is page order: position 0 is "消息" and position 1 is "公告". Each page gets its
		// own "k_channel_id" argument.
		FragmentPagerItems pages = new FragmentPagerItems(this);
		pages.add(b.a("消息", MessageListFragment.class, new a().a("k_channel_id", "message").a()));
		pages.add(b.a("公告", SystemNoticesListFragment.class, new a().a("k_channel_id", "notice").a()));
		pagerAdapter = new c(getSupportFragmentManager(), pages);
		viewpager.setAdapter(pagerAdapter);
		// setViewPager builds the tabs from the pager's adapter, so the adapter must be set first.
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
