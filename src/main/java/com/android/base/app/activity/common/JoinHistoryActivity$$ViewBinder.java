/*
 * Binds the five view fields of JoinHistoryActivity by id from the source. Each view is looked up
 * with findRequiredView and cast to its field type, and unbind nulls the same five fields.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class JoinHistoryActivity$$ViewBinder<T extends JoinHistoryActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if the layout lacks a view with the given id, so every bound id must
   * exist in the inflated layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
  }

  /**
   * Clears exactly the fields that bind sets, so keep the two lists in step whenever fields
   * change.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.topRightIv = null;
    target.listview = null;
    target.emptyView = null;
  }
}
