/*
 * Butter Knife view binder for UpdatePwdActivity. bind finds five views in the source by integer
 * id, casts each to its field type and assigns it to the target. unbind resets those five fields
 * to null. The target's initViews and initData dereference these fields, so binding must come
 * before them.
 */
package com.android.base.app.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.frame.base.widgets.AutoMarqueeTextView;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is not in the source.
    target.btnTopReturn = finder.castView((View) finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'"), 2131558532, "field 'btnTopReturn'");
    target.topTitleTv = finder.castView((View) finder.findRequiredView(source, 2131558828, "field 'topTitleTv'"), 2131558828, "field 'topTitleTv'");
    target.newPwdEt = finder.castView((View) finder.findRequiredView(source, 2131558508, "field 'newPwdEt'"), 2131558508, "field 'newPwdEt'");
    target.oncePwdEt = finder.castView((View) finder.findRequiredView(source, 2131558509, "field 'oncePwdEt'"), 2131558509, "field 'oncePwdEt'");
    target.submitTv = finder.castView((View) finder.findRequiredView(source, 2131558530, "field 'submitTv'"), 2131558530, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.newPwdEt = null;
    target.oncePwdEt = null;
    target.submitTv = null;
  }
}
