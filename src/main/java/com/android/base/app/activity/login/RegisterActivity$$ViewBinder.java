/*
 * Butter Knife view binder for RegisterActivity. bind locates ten views in the source by integer
 * id, casts each to the declared field type and assigns it to the target. unbind nulls the same
 * ten fields. Besides the fields shared with the other login screens, it binds pushCodeEt, whose
 * id appears in no other binder here.
 */
package com.android.base.app.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView fail with the quoted description. Binding then stops at
    // that field, and the fields after it stay unassigned.
    target.btnTopReturn = finder.castView((View) finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'"), 2131558532, "field 'btnTopReturn'");
    target.phoneEt = finder.castView((View) finder.findRequiredView(source, 2131558497, "field 'phoneEt'"), 2131558497, "field 'phoneEt'");
    target.submitBtn = finder.castView((View) finder.findRequiredView(source, 2131558510, "field 'submitBtn'"), 2131558510, "field 'submitBtn'");
    target.signEt = finder.castView((View) finder.findRequiredView(source, 2131558506, "field 'signEt'"), 2131558506, "field 'signEt'");
    target.getCodeTv = finder.castView((View) finder.findRequiredView(source, 2131558507, "field 'getCodeTv'"), 2131558507, "field 'getCodeTv'");
    target.pushCodeEt = finder.castView((View) finder.findRequiredView(source, 2131558571, "field 'pushCodeEt'"), 2131558571, "field 'pushCodeEt'");
    target.newPwdEt = finder.castView((View) finder.findRequiredView(source, 2131558508, "field 'newPwdEt'"), 2131558508, "field 'newPwdEt'");
    target.oncePwdEt = finder.castView((View) finder.findRequiredView(source, 2131558509, "field 'oncePwdEt'"), 2131558509, "field 'oncePwdEt'");
    target.checkIv = finder.castView((View) finder.findRequiredView(source, 2131558526, "field 'checkIv'"), 2131558526, "field 'checkIv'");
    target.ruleView = finder.castView((View) finder.findRequiredView(source, 2131558527, "field 'ruleView'"), 2131558527, "field 'ruleView'");
  }

  @Override public void unbind(T target) {
    // unbind clears exactly the fields that bind set, leaving no view references on the target.
    target.btnTopReturn = null;
    target.phoneEt = null;
    target.submitBtn = null;
    target.signEt = null;
    target.getCodeTv = null;
    target.pushCodeEt = null;
    target.newPwdEt = null;
    target.oncePwdEt = null;
    target.checkIv = null;
    target.ruleView = null;
  }
}
