/*
 * Connects FragmentProfile's annotated fields to views of the inflated layout. bind looks up each
 * view by its numeric id in the given source and assigns it into the target, and unbind clears the
 * same fields again. It writes the fields directly, so the target's bound fields must stay
 * non-private, and bind needs a source that already holds the inflated views.
 */
package com.android.base.app.fragment.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FragmentProfile$$ViewBinder<T extends com.android.base.app.fragment.profile.FragmentProfile> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the description string when the id is not found in
   * source. Every view listed here must therefore be present in the layout; there is no optional
   * binding.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The ids are written as plain numbers rather than R.id constants, so they only match while
    // the resource table keeps these same values.
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    // castView converts the found view to the field's declared type through its generic return. It
    // fails with the same description if the view has another class, so changing a field's type in
    // FragmentProfile without changing the layout breaks binding at run time.
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558587, "field 'headerIv'");
    target.headerIv = finder.castView(view, 2131558587, "field 'headerIv'");
    view = finder.findRequiredView(source, 2131558703, "field 'myMoneyView'");
    target.myMoneyView = finder.castView(view, 2131558703, "field 'myMoneyView'");
    view = finder.findRequiredView(source, 2131558706, "field 'myJingPaiView'");
    target.myJingPaiView = finder.castView(view, 2131558706, "field 'myJingPaiView'");
    view = finder.findRequiredView(source, 2131558712, "field 'inviteFriendView'");
    target.inviteFriendView = finder.castView(view, 2131558712, "field 'inviteFriendView'");
    view = finder.findRequiredView(source, 2131558714, "field 'kefuView'");
    target.kefuView = finder.castView(view, 2131558714, "field 'kefuView'");
    view = finder.findRequiredView(source, 2131558716, "field 'myShareView'");
    target.myShareView = finder.castView(view, 2131558716, "field 'myShareView'");
    view = finder.findRequiredView(source, 2131558718, "field 'myPhoneView'");
    target.myPhoneView = finder.castView(view, 2131558718, "field 'myPhoneView'");
    view = finder.findRequiredView(source, 2131558721, "field 'myAddressView'");
    target.myAddressView = finder.castView(view, 2131558721, "field 'myAddressView'");
    view = finder.findRequiredView(source, 2131558723, "field 'kefuCenterView'");
    target.kefuCenterView = finder.castView(view, 2131558723, "field 'kefuCenterView'");
    view = finder.findRequiredView(source, 2131558725, "field 'helpView'");
    target.helpView = finder.castView(view, 2131558725, "field 'helpView'");
    view = finder.findRequiredView(source, 2131558727, "field 'settingView'");
    target.settingView = finder.castView(view, 2131558727, "field 'settingView'");
    view = finder.findRequiredView(source, 2131558467, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131558467, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131558698, "field 'refreshFrame'");
    target.refreshFrame = finder.castView(view, 2131558698, "field 'refreshFrame'");
    // Fields declared as plain View take the found view as is, so no cast step is needed for them.
    view = finder.findRequiredView(source, 2131558700, "field 'personView'");
    target.personView = view;
    view = finder.findRequiredView(source, 2131558705, "field 'chongzhiView'");
    target.chongzhiView = view;
    view = finder.findRequiredView(source, 2131558708, "field 'beginingView'");
    target.beginingView = view;
    view = finder.findRequiredView(source, 2131558709, "field 'myWinView'");
    target.myWinView = view;
    view = finder.findRequiredView(source, 2131558710, "field 'waitPayView'");
    target.waitPayView = view;
    view = finder.findRequiredView(source, 2131558711, "field 'waitShareView'");
    target.waitShareView = view;
    view = finder.findRequiredView(source, 2131558701, "field 'nickTv'");
    target.nickTv = finder.castView(view, 2131558701, "field 'nickTv'");
    view = finder.findRequiredView(source, 2131558702, "");
    target.idTv = finder.castView(view, 2131558702, "");
    view = finder.findRequiredView(source, 2131558545, "field 'rechargeMoneyTv'");
    target.rechargeMoneyTv = finder.castView(view, 2131558545, "field 'rechargeMoneyTv'");
    view = finder.findRequiredView(source, 2131558546, "field 'sendMoneyTv'");
    target.sendMoneyTv = finder.castView(view, 2131558546, "field 'sendMoneyTv'");
    view = finder.findRequiredView(source, 2131558720, "field 'isBandPhoneTv'");
    target.isBandPhoneTv = finder.castView(view, 2131558720, "field 'isBandPhoneTv'");
  }

  /**
   * Nulling each field set in bind releases the view references once the hierarchy is gone. Any
   * field added to bind must also be cleared here, and the target must not touch these fields
   * after this call.
   */
  @Override public void unbind(T target) {
    target.topRightIv = null;
    target.headerIv = null;
    target.myMoneyView = null;
    target.myJingPaiView = null;
    target.inviteFriendView = null;
    target.kefuView = null;
    target.myShareView = null;
    target.myPhoneView = null;
    target.myAddressView = null;
    target.kefuCenterView = null;
    target.helpView = null;
    target.settingView = null;
    target.scrollView = null;
    target.refreshFrame = null;
    target.personView = null;
    target.chongzhiView = null;
    target.beginingView = null;
    target.myWinView = null;
    target.waitPayView = null;
    target.waitShareView = null;
    target.nickTv = null;
    target.idTv = null;
    target.rechargeMoneyTv = null;
    target.sendMoneyTv = null;
    target.isBandPhoneTv = null;
  }
}
