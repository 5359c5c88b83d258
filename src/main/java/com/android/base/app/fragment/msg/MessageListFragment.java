/*
 * Shows the user's messages in a pull-to-refresh list, with the listener and callback classes in
 * this package reading and writing its package-private fields. Requests use type "message" and the
 * current page; the callback treats 20 items as a full page. Each resume calls autoRefresh on the
 * list view so the list reloads whenever the screen returns.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.adapter.MessageAdapter;
import com.android.base.app.base.BaseFragment;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class MessageListFragment extends BaseFragment {

	@Bind(R.id.listview)
	PtrListView listview;
	MessageAdapter adapter;
	@Bind(R.id.empty_view)
	EmptyView emptyView;

	/**
	 * Set by the callback: true once a page comes back with fewer than 20 items, which stops
	 * further load-more requests.
	 */
	boolean reachedEnd = false;

	/**
	 * Next page to request; reset to 1 by a refresh and advanced only after a full page.
	 */
	int page = 1;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_list_only;
	}

	@Override
	public void initData() {
		emptyView.setState(EmptyView.STATE_CONTENT);
	}

	@Override
	public void initViews(View view) {
		setupListeners();
		adapter = new MessageAdapter(getActivity(), R.layout.listview_item_message);
		listview.setAdapter(adapter);
	}

	public void setupListeners() {
		listview.setOnPullDownRefreshListener(new MessageRefreshListener(this));
		listview.setOnLoadMoreRefreshListener(new MessageLoadMoreListener(this));
		// Load-more stays off until the first full page arrives and the callback turns it on.
		listview.setHasMore(false);
		emptyView.setOnClickListener(new MessageEmptyClickListener(this));
	}

	final void requestMessages() {
		ApiRequests.fetchMessageList(context, "message", page, new MessageListCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		listview.autoRefresh();
	}
}
