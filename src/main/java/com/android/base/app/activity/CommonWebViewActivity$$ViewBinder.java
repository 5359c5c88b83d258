/*
 * Attaches CommonWebViewActivity's four @Bind fields to views found in the given source, and
 * clears them again on unbind.
 */
package com.android.base.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CommonWebViewActivity$$ViewBinder<T extends com.android.base.app.activity.CommonWebViewActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the view;
    // castView then casts it to the field's type.
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558528, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558528, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558529, "field 'mWebView'");
    target.mWebView = finder.castView(view, 2131558529, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected once the activity is torn down.
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.progressBar = null;
    target.mWebView = null;
  }
}
