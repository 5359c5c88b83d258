/*
 * Binds LoadMoreActivity's list view field by finding its required view by id in the given source
 * and casting it to the field's type; unbind sets that field back to null.
 */
package com.android.base.app.demo.pullrefresh;

import android.view.View;

import butterknife.ButterKnife;

public class LoadMoreActivity$$ViewBinder<T extends com.android.base.app.demo.pullrefresh.LoadMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
