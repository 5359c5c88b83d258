/*
 * Binds the four view fields of a MessageMainActivity by required lookup and typed cast, and nulls
 * them on unbind. A missing view or a view of the wrong type makes bind fail, and the quoted field
 * name identifies which one.
 */
package com.android.base.app.activity.msg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MessageMainActivity$$ViewBinder<T extends MessageMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558542, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, 2131558542, "field 'viewpagertab'");
    view = finder.findRequiredView(source, 2131558544, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131558544, "field 'viewpager'");
  }

  /**
   * After this the activity's view fields are null, so nothing may touch them.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.viewpagertab = null;
    target.viewpager = null;
  }
}
