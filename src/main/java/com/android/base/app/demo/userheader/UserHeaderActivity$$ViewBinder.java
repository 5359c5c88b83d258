/*
 * Binds UserHeaderActivity's avatar image field by finding its required view by id in the source
 * and casting it; unbind sets that field back to null.
 */
package com.android.base.app.demo.userheader;

import android.view.View;

import butterknife.ButterKnife;

public class UserHeaderActivity$$ViewBinder<T extends com.android.base.app.demo.userheader.UserHeaderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558587, "field 'headerIv'");
    target.headerIv = finder.castView(view, 2131558587, "field 'headerIv'");
  }

  @Override public void unbind(T target) {
    target.headerIv = null;
  }
}
