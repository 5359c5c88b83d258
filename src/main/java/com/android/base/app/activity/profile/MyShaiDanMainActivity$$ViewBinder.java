/*
 * Looks up six required views in the source and assigns them to the fields of a
 * MyShaiDanMainActivity, casting each to its field's type, and unbind nulls those same six fields.
 * The quoted field names are used only in ButterKnife's error message when a view is absent or has
 * the wrong type.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyShaiDanMainActivity$$ViewBinder<T extends com.android.base.app.activity.profile.MyShaiDanMainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Holds each found view only until castView stores it in the target.
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
    view = finder.findRequiredView(source, 2131558590, "field 'lookTv'");
    target.lookTv = finder.castView(view, 2131558590, "field 'lookTv'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so every reference set there is released.
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.listview = null;
    target.lookTv = null;
    target.emptyView = null;
    target.topRightIv = null;
  }
}
