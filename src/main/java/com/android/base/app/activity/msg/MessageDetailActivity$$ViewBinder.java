/*
 * Binds the seven view fields of a MessageDetailActivity to views found in the given source, and
 * clears them again on unbind. Each field is looked up with findRequiredView and then cast to its
 * declared type through castView. The quoted field name travels with each call, so a missing view
 * or a wrong type can be reported by field.
 */
package com.android.base.app.activity.msg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so binding fails at the first id the layout lacks, and fields after
   * it stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
    view = finder.findRequiredView(source, 2131558539, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131558539, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131558540, "field 'timeTv'");
    target.timeTv = finder.castView(view, 2131558540, "field 'timeTv'");
    view = finder.findRequiredView(source, 2131558541, "field 'descTv'");
    target.descTv = finder.castView(view, 2131558541, "field 'descTv'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views; any later use of these fields
   * sees null.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.topRightIv = null;
    target.emptyView = null;
    target.titleTv = null;
    target.timeTv = null;
    target.descTv = null;
  }
}
