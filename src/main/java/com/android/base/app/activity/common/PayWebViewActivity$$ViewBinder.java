/*
 * Binds the back button, title and web view fields of PayWebViewActivity by id with
 * findRequiredView and castView, and nulls all three on unbind.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PayWebViewActivity$$ViewBinder<T extends PayWebViewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558566, "field 'webview'");
    target.webview = finder.castView(view, 2131558566, "field 'webview'");
  }

  /**
   * Releases the three view references set in bind, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.webview = null;
  }
}
