/*
 * Shows one message's title, time and description, fetched by the id passed in the starting
 * intent. Clicks and the network reply are handled by the package's helper classes, which reach
 * back into this activity's package-visible fields. The empty view also acts as a retry button
 * that repeats the same request.
 */
package com.android.base.app.activity.msg;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;

public class MessageDetailActivity extends BaseActivity {

	@Bind(R.id.btn_top_return)
	ImageView btnTopReturn;

	@Bind(R.id.top_title_tv)
	AutoMarqueeTextView topTitleTv;

	@Bind(R.id.top_right_iv)
	ImageView topRightIv;

	@Bind(R.id.empty_view)
	EmptyView emptyView;

	@Bind(R.id.title_tv)
	TextView titleTv;

	@Bind(R.id.time_tv)
	TextView timeTv;

	@Bind(R.id.desc_tv)
	TextView descTv;

	/**
	 * Read from the "data_id" extra in initViews, and reused unchanged by the retry listener.
	 */
	String dataId;

	@Override
	protected void initViews() {
		btnTopReturn.setOnClickListener(new MessageDetailCloseListener(this));
		dataId = getIntent().getStringExtra("data_id");
		emptyView.setOnClickListener(new MessageDetailRetryListener(this));
	}

	@Override
	protected void initData() {
		topTitleTv.setText("消息详情");
		// Starts in the content state so the error view stays hidden while loading; the callback
		// switches to error on failure.
		emptyView.setState(EmptyView.STATE_CONTENT);
		showDefaultLoading();
		ApiRequests.fetchMessageDetail(context, dataId, new MessageDetailCallback(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_msg_detail;
	}
}
