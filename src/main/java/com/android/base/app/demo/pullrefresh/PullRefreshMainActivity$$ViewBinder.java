/*
 * Binds the four view fields of PullRefreshMainActivity in declaration order. For each field it
 * finds the required view by id in the source and casts it to the field's type, using the field
 * name in the failure message. A missing view makes the required lookup fail.
 */
package com.android.base.app.demo.pullrefresh;

import android.view.View;

import butterknife.ButterKnife;

public class PullRefreshMainActivity$$ViewBinder<T extends com.android.base.app.demo.pullrefresh.PullRefreshMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558642, "field 'storeHousePtrImageContent'");
    target.storeHousePtrImageContent = finder.castView(view, 2131558642, "field 'storeHousePtrImageContent'");
    view = finder.findRequiredView(source, 2131558641, "field 'storeHousePtrFrame'");
    target.storeHousePtrFrame = finder.castView(view, 2131558641, "field 'storeHousePtrFrame'");
    view = finder.findRequiredView(source, 2131558645, "field 'loadMoreListview'");
    target.loadMoreListview = finder.castView(view, 2131558645, "field 'loadMoreListview'");
    view = finder.findRequiredView(source, 2131558644, "field 'loadMoreListviewPtrFrame'");
    target.loadMoreListviewPtrFrame = finder.castView(view, 2131558644, "field 'loadMoreListviewPtrFrame'");
  }

  /**
   * Unbinding clears every bound field, so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.storeHousePtrImageContent = null;
    target.storeHousePtrFrame = null;
    target.loadMoreListview = null;
    target.loadMoreListviewPtrFrame = null;
  }
}
