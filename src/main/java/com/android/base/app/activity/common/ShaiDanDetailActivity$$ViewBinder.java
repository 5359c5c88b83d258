/*
 * Assigns the eight view fields of ShaiDanDetailActivity from the source by id. Each view is found
 * with findRequiredView, which throws on a missing view, and cast with castView to the field's
 * type. unbind sets the same eight fields back to null.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShaiDanDetailActivity$$ViewBinder<T extends ShaiDanDetailActivity> implements ViewBinder<T> {
  /**
   * The string passed with each id only names the field in the error raised when a view is missing
   * or has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558587, "field 'headerIv'");
    target.headerIv = finder.castView(view, 2131558587, "field 'headerIv'");
    view = finder.findRequiredView(source, 2131558588, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, 2131558588, "field 'shopNameTv'");
    view = finder.findRequiredView(source, 2131558540, "field 'timeTv'");
    target.timeTv = finder.castView(view, 2131558540, "field 'timeTv'");
    view = finder.findRequiredView(source, 2131558589, "field 'contentTv'");
    target.contentTv = finder.castView(view, 2131558589, "field 'contentTv'");
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
  }

  /**
   * Nulls the same eight fields that bind assigned; a field added to one method needs the matching
   * line in the other.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.topRightIv = null;
    target.headerIv = null;
    target.shopNameTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.listview = null;
  }
}
