/*
 * Shows one notice in detail. initViews wires the back and retry listeners and reads the notice id
 * from the launching intent's "data_id" extra. initData blanks the title, shows loading and
 * fetches the detail, relying on that id having been read already. NoticeDetailCallback then fills
 * the title, time and description views or switches to the error state.
 */
package com.android.base.app.fragment.msg;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;

public class NoticeDetailActivity extends BaseActivity {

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
	 * May be null when the intent lacks the extra; the same value is sent by the first fetch and
	 * by every retry.
	 */
	String dataId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_notice_detail;
	}

	@Override
	protected void initViews() {
		btnTopReturn.setOnClickListener(new NoticeDetailBackListener(this));
		dataId = getIntent().getStringExtra("data_id");
		emptyView.setOnClickListener(new NoticeDetailRetryListener(this));
	}

	@Override
	protected void initData() {
		topTitleTv.setText("");

		// Content state is reset before the request so a previous error page is not left showing
		// under the loading indicator.
		emptyView.setState(EmptyView.STATE_CONTENT);
		showDefaultLoading();
		ApiRequests.fetchMessageDetail(context, dataId, new NoticeDetailCallback(this));
	}
}
