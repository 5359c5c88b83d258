/*
 * ButterKnife view binder that sets SystemNoticesListFragment's listview and emptyView from the
 * inflated layout and nulls both on unbind. Each id is required and type-checked by castView, so
 * the layout must keep both ids with matching view types.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.base.R;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class SystemNoticesListFragment$$ViewBinder<T extends SystemNoticesListFragment> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = (PtrListView) finder.castView(view, R.id.listview, "field 'listview'");
		view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
		target.emptyView = (EmptyView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
	}

	@Override
	public void unbind(T target) {
		target.listview = null;
		target.emptyView = null;
	}
}
