/*
 * Butter Knife view binder for LoginActivity. bind looks up ten views in the source by integer id,
 * casts each to its field's declared type and assigns it to the target. unbind clears the same ten
 * fields. LoginActivity.initViews calls setOnClickListener on every one of these fields, so bind
 * must complete before initViews runs.
 */
package com.android.base.app.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Each lookup fails with the quoted field description when the id is absent from the source,
    // so the layout must contain all ten views. The ids used for btnTopReturn and phoneEt are the
    // same as in the other screens' binders.
    target.btnTopReturn = finder.castView((View) finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'"), 2131558532, "field 'btnTopReturn'");
    target.topRightTv = finder.castView((View) finder.findRequiredView(source, 2131558533, "field 'topRightTv'"), 2131558533, "field 'topRightTv'");
    target.phoneEt = finder.castView((View) finder.findRequiredView(source, 2131558497, "field 'phoneEt'"), 2131558497, "field 'phoneEt'");
    target.pwdEt = finder.castView((View) finder.findRequiredView(source, 2131558534, "field 'pwdEt'"), 2131558534, "field 'pwdEt'");
    target.forgetPwdTv = finder.castView((View) finder.findRequiredView(source, 2131558536, "field 'forgetPwdTv'"), 2131558536, "field 'forgetPwdTv'");
    target.loginTv = finder.castView((View) finder.findRequiredView(source, 2131558535, "field 'loginTv'"), 2131558535, "field 'loginTv'");
    target.checkIv = finder.castView((View) finder.findRequiredView(source, 2131558526, "field 'checkIv'"), 2131558526, "field 'checkIv'");
    target.ruleView = finder.castView((View) finder.findRequiredView(source, 2131558527, "field 'ruleView'"), 2131558527, "field 'ruleView'");
    target.weixinLg = finder.castView((View) finder.findRequiredView(source, 2131558537, "field 'weixinLg'"), 2131558537, "field 'weixinLg'");
    target.qqLg = finder.castView((View) finder.findRequiredView(source, 2131558538, "field 'qqLg'"), 2131558538, "field 'qqLg'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields leaves the target with no references to its views.
    target.btnTopReturn = null;
    target.topRightTv = null;
    target.phoneEt = null;
    target.pwdEt = null;
    target.forgetPwdTv = null;
    target.loginTv = null;
    target.checkIv = null;
    target.ruleView = null;
    target.weixinLg = null;
    target.qqLg = null;
  }
}
