/*
 * Binds the sixteen view fields of ChongZhiMainActivity to the views found by id in the given
 * source, and clears them again on unbind. bind looks up each view with findRequiredView, which
 * throws when no view with that id exists, then casts it to the field's declared type with
 * castView. unbind sets every field back to null so the activity stops holding its views.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChongZhiMainActivity$$ViewBinder<T extends ChongZhiMainActivity> implements ViewBinder<T> {
  /**
   * The third argument of each call only names the field in the error raised when a view is
   * missing or has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One view variable is reused for every lookup, so each findRequiredView must be followed by
    // its castView before the next lookup overwrites it.
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558512, "field 'gridView'");
    target.gridView = finder.castView(view, 2131558512, "field 'gridView'");
    view = finder.findRequiredView(source, 2131558515, "field 'aipayCheckIv'");
    target.aipayCheckIv = finder.castView(view, 2131558515, "field 'aipayCheckIv'");
    view = finder.findRequiredView(source, 2131558513, "field 'aipayView'");
    target.aipayView = finder.castView(view, 2131558513, "field 'aipayView'");
    view = finder.findRequiredView(source, 2131558518, "field 'wxCheckIv'");
    target.wxCheckIv = finder.castView(view, 2131558518, "field 'wxCheckIv'");
    view = finder.findRequiredView(source, 2131558516, "field 'weiXinView'");
    target.weiXinView = finder.castView(view, 2131558516, "field 'weiXinView'");
    view = finder.findRequiredView(source, 2131558525, "field 'payBtn'");
    target.payBtn = finder.castView(view, 2131558525, "field 'payBtn'");
    view = finder.findRequiredView(source, 2131558526, "field 'checkIv'");
    target.checkIv = finder.castView(view, 2131558526, "field 'checkIv'");
    view = finder.findRequiredView(source, 2131558527, "field 'ruleView'");
    target.ruleView = finder.castView(view, 2131558527, "field 'ruleView'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
    view = finder.findRequiredView(source, 2131558521, "field 'ytfCheckIv'");
    target.ytfCheckIv = finder.castView(view, 2131558521, "field 'ytfCheckIv'");
    view = finder.findRequiredView(source, 2131558519, "field 'ytfView'");
    target.ytfView = finder.castView(view, 2131558519, "field 'ytfView'");
    view = finder.findRequiredView(source, 2131558524, "field 'skbCheckIv'");
    target.skbCheckIv = finder.castView(view, 2131558524, "field 'skbCheckIv'");
    view = finder.findRequiredView(source, 2131558522, "field 'skbView'");
    target.skbView = finder.castView(view, 2131558522, "field 'skbView'");
  }

  /**
   * Clears the same sixteen fields that bind sets, in the same order. A field added to bind must
   * also be cleared here, or the activity keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.topRightIv = null;
    target.gridView = null;
    target.aipayCheckIv = null;
    target.aipayView = null;
    target.wxCheckIv = null;
    target.weiXinView = null;
    target.payBtn = null;
    target.checkIv = null;
    target.ruleView = null;
    target.emptyView = null;
    target.ytfCheckIv = null;
    target.ytfView = null;
    target.skbCheckIv = null;
    target.skbView = null;
  }
}
