/*
 * Binds MyMoneyListFragment's listview and emptyView to the views with the given numeric ids,
 * failing if either is missing or has another type. unbind clears both fields again.
 */
package com.android.base.app.fragment.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyMoneyListFragment$$ViewBinder<T extends com.android.base.app.fragment.profile.MyMoneyListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.emptyView = null;
  }
}
