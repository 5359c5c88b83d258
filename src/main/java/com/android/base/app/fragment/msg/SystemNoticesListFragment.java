/*
 * Lists system notices with pull-to-refresh and load-more, using its own layout but the message
 * row layout for items. The listener and callback classes in this package share its
 * package-private page, reachedEnd, adapter and view fields. Requests use type "notice", and every
 * resume triggers autoRefresh so the list reloads whenever the screen returns.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.NoticeAdapter;
import com.android.base.app.base.BaseFragment;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class SystemNoticesListFragment extends BaseFragment {

	@Bind(R.id.listview)
	PtrListView listview;
	NoticeAdapter adapter;
	@Bind(R.id.empty_view)
	EmptyView emptyView;

	/**
	 * Becomes true once the callback receives fewer than 20 items, which stops load-more requests.
	 */
	boolean reachedEnd = false;

	/**
	 * Page to request next; refresh resets it to 1 and the callback advances it only after a full
	 * page.
	 */
	int page = 1;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_system_notices;
	}

	@Override
	public void initData() {
		emptyView.setState(EmptyView.STATE_CONTENT);
	}

	@Override
	public void initViews(View view) {
		setupListeners();
		adapter = new NoticeAdapter(getActivity(), R.layout.listview_item_message);
		listview.setAdapter(adapter);
	}

	public void setupListeners() {
		listview.setOnPullDownRefreshListener(new SystemNoticesRefreshListener(this));
		listview.setOnLoadMoreRefreshListener(new SystemNoticesLoadMoreListener(this));
		// Load-more starts disabled and is enabled by the callback after the first full page.
		listview.setHasMore(false);
		emptyView.setOnClickListener(new SystemNoticesEmptyClickListener(this));
	}

	final void requestNotices() {
		ApiRequests.fetchMessageList(context, "notice", page, new SystemNoticesListCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		listview.autoRefresh();
	}
}
