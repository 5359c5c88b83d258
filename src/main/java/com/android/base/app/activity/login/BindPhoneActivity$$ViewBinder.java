/*
 * Butter Knife view binder for BindPhoneActivity. bind looks up each annotated view in the given
 * source by its integer id, casts it to the field's declared type and stores it on the target.
 * unbind sets the same eight fields back to null. bind must finish before any code reads these
 * fields, and after unbind they read as null again.
 */
package com.android.base.app.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.frame.base.widgets.AutoMarqueeTextView;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the source has no view with
    // this id, so binding stops at the first missing view.
    target.btnTopReturn = finder.castView((View) finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'"), 2131558532, "field 'btnTopReturn'");
    target.topTitleTv = finder.castView((View) finder.findRequiredView(source, 2131558828, "field 'topTitleTv'"), 2131558828, "field 'topTitleTv'");
    target.phoneEt = finder.castView((View) finder.findRequiredView(source, 2131558497, "field 'phoneEt'"), 2131558497, "field 'phoneEt'");
    target.signEt = finder.castView((View) finder.findRequiredView(source, 2131558506, "field 'signEt'"), 2131558506, "field 'signEt'");
    target.newPwdEt = finder.castView((View) finder.findRequiredView(source, 2131558508, "field 'newPwdEt'"), 2131558508, "field 'newPwdEt'");
    target.oncePwdEt = finder.castView((View) finder.findRequiredView(source, 2131558509, "field 'oncePwdEt'"), 2131558509, "field 'oncePwdEt'");
    target.getCodeTv = finder.castView((View) finder.findRequiredView(source, 2131558507, "field 'getCodeTv'"), 2131558507, "field 'getCodeTv'");
    target.submitBtn = finder.castView((View) finder.findRequiredView(source, 2131558510, "field 'submitBtn'"), 2131558510, "field 'submitBtn'");
  }

  @Override public void unbind(T target) {
    // Nulling each field bound above drops the target's references to its views.
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.phoneEt = null;
    target.signEt = null;
    target.newPwdEt = null;
    target.oncePwdEt = null;
    target.getCodeTv = null;
    target.submitBtn = null;
  }
}
