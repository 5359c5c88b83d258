/*
 * Binds the twelve view fields of an AddressActivity, from the top bar to the save button. Each
 * one is looked up as a required view and cast to its field's type, and unbind sets all twelve
 * back to null. The quoted field names appear in the error raised when a view is missing or of the
 * wrong type.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not change the result, but binding stops at the first id that cannot
   * be found, leaving the fields after it unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558496, "field 'nameEt'");
    target.nameEt = finder.castView(view, 2131558496, "field 'nameEt'");
    view = finder.findRequiredView(source, 2131558497, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, 2131558497, "field 'phoneEt'");
    view = finder.findRequiredView(source, 2131558498, "field 'qqEt'");
    target.qqEt = finder.castView(view, 2131558498, "field 'qqEt'");
    view = finder.findRequiredView(source, 2131558499, "field 'alipayEt'");
    target.alipayEt = finder.castView(view, 2131558499, "field 'alipayEt'");
    view = finder.findRequiredView(source, 2131558500, "field 'alipayNameEt'");
    target.alipayNameEt = finder.castView(view, 2131558500, "field 'alipayNameEt'");
    // zoneEt is cast to a TextView rather than an EditText because the activity declares it that
    // way; each cast follows the field's declared type.
    view = finder.findRequiredView(source, 2131558501, "field 'zoneEt'");
    target.zoneEt = finder.castView(view, 2131558501, "field 'zoneEt'");
    view = finder.findRequiredView(source, 2131558502, "field 'addressEt'");
    target.addressEt = finder.castView(view, 2131558502, "field 'addressEt'");
    view = finder.findRequiredView(source, 2131558503, "field 'beizhuEt'");
    target.beizhuEt = finder.castView(view, 2131558503, "field 'beizhuEt'");
    view = finder.findRequiredView(source, 2131558504, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, 2131558504, "field 'saveBtn'");
  }

  /**
   * Clears all twelve fields in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.topRightIv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.qqEt = null;
    target.alipayEt = null;
    target.alipayNameEt = null;
    target.zoneEt = null;
    target.addressEt = null;
    target.beizhuEt = null;
    target.saveBtn = null;
  }
}
