/*
 * Finds six required views in the bound source and stores each in the matching field of a
 * MyMoneyMainActivity, and unbind sets the same six fields back to null. Each findRequiredView
 * call is paired with castView on the same ID. The quoted field text is what ButterKnife puts in
 * its error when a view is missing or has the wrong type.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyMoneyMainActivity$$ViewBinder<T extends com.android.base.app.activity.profile.MyMoneyMainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for every lookup; each value is held only until it is cast into its field.
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558542, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, 2131558542, "field 'viewpagertab'");
    view = finder.findRequiredView(source, 2131558544, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131558544, "field 'viewpager'");
    view = finder.findRequiredView(source, 2131558545, "field 'rechargeMoneyTv'");
    target.rechargeMoneyTv = finder.castView(view, 2131558545, "field 'rechargeMoneyTv'");
    view = finder.findRequiredView(source, 2131558546, "field 'sendMoneyTv'");
    target.sendMoneyTv = finder.castView(view, 2131558546, "field 'sendMoneyTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the activity keeps no view references after
    // unbinding.
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.rechargeMoneyTv = null;
    target.sendMoneyTv = null;
  }
}
