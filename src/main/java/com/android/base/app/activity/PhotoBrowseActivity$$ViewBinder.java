/*
 * Binds PhotoBrowseActivity's pager field to its view in the given source, failing if the view is
 * missing, and nulls it on unbind.
 */
package com.android.base.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhotoBrowseActivity$$ViewBinder<T extends com.android.base.app.activity.PhotoBrowseActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558567, "field 'mPager'");
    target.mPager = finder.castView(view, 2131558567, "field 'mPager'");
  }

  @Override
  public void unbind(T target) {
    target.mPager = null;
  }
}
