/*
 * Fills MainActivity's eight view fields from the bound source and clears them again on unbind.
 * Each field is looked up by a fixed numeric id and cast to its declared type. The quoted field
 * name is the description used in error messages.
 */
package com.android.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so a view missing from
   * the layout shows up at bind time rather than as a later null dereference.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558634, "field 'timepicker'");
    target.timepicker = finder.castView(view, 2131558634, "field 'timepicker'");
    view = finder.findRequiredView(source, 2131558635, "field 'camerasdk'");
    target.camerasdk = finder.castView(view, 2131558635, "field 'camerasdk'");
    view = finder.findRequiredView(source, 2131558636, "field 'pullrefresh'");
    target.pullrefresh = finder.castView(view, 2131558636, "field 'pullrefresh'");
    view = finder.findRequiredView(source, 2131558637, "field 'loadmore'");
    target.loadmore = finder.castView(view, 2131558637, "field 'loadmore'");
    view = finder.findRequiredView(source, 2131558638, "field 'userheader'");
    target.userheader = finder.castView(view, 2131558638, "field 'userheader'");
    view = finder.findRequiredView(source, 2131558639, "field 'photoBrowse'");
    target.photoBrowse = finder.castView(view, 2131558639, "field 'photoBrowse'");
    view = finder.findRequiredView(source, 2131558529, "field 'mWebView'");
    target.mWebView = finder.castView(view, 2131558529, "field 'mWebView'");
    view = finder.findRequiredView(source, 2131558640, "field 'shareView'");
    target.shareView = finder.castView(view, 2131558640, "field 'shareView'");
  }

  /**
   * Nulls every field bound above so the target no longer holds its views; any field added to bind
   * must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.timepicker = null;
    target.camerasdk = null;
    target.pullrefresh = null;
    target.loadmore = null;
    target.userheader = null;
    target.photoBrowse = null;
    target.mWebView = null;
    target.shareView = null;
  }
}
