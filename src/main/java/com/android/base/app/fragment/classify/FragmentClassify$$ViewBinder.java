/*
 * Binds the classify fragment's five view fields: title, top-right icon, tab list, shop list and
 * empty view. For each field it finds the required view by id in the source and casts it to the
 * field's type.
 */
package com.android.base.app.fragment.classify;

import android.view.View;

import butterknife.ButterKnife;

public class FragmentClassify$$ViewBinder<T extends com.android.base.app.fragment.classify.FragmentClassify> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558695, "field 'lvTab1'");
    target.lvTab1 = finder.castView(view, 2131558695, "field 'lvTab1'");
    view = finder.findRequiredView(source, 2131558696, "field 'listview'");
    target.listview = finder.castView(view, 2131558696, "field 'listview'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
  }

  /**
   * Unbinding nulls all five fields. The fragment's onPause checks listview for null before using
   * it.
   */
  @Override public void unbind(T target) {
    target.topTitleTv = null;
    target.topRightIv = null;
    target.lvTab1 = null;
    target.listview = null;
    target.emptyView = null;
  }
}
