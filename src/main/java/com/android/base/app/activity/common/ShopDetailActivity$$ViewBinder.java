/*
 * Connects the view fields of a ShopDetailActivity to the views of its inflated layout, and later
 * lets them go. bind looks up each view by resource id in source through the ButterKnife Finder
 * and assigns it to the matching field of target. findRequiredView raises an error when the id has
 * no view, so a layout missing any of these ids fails right at binding. unbind sets the same
 * fields back to null. The activity may only use these fields between the two calls.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound T lets one binder serve ShopDetailActivity and its subclasses, because it only writes
 * fields declared on ShopDetailActivity.
 */
public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one lookup followed by one assignment. The quoted field name passed with each
   * call only labels the error message. Each lookup reads source on its own, so the order of the
   * pairs does not change the result.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same id goes to castView so that a failed cast names the same view that was found.
    // castView converts the view to the declared type of the field, such as ImageView or the
    // marquee text view.
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558699, "field 'topRightIv'");
    target.topRightIv = finder.castView(view, 2131558699, "field 'topRightIv'");
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
    view = finder.findRequiredView(source, 2131558591, "field 'rootView'");
    // Nine fields are declared as plain View: rootView, winView, timerView, countView, the three
    // menu underline views, bidView and nextBtn. They take the found view directly, with no
    // castView step.
    target.rootView = view;
    view = finder.findRequiredView(source, 2131558603, "field 'winView'");
    target.winView = view;
    view = finder.findRequiredView(source, 2131558604, "field 'winHeader'");
    target.winHeader = finder.castView(view, 2131558604, "field 'winHeader'");
    view = finder.findRequiredView(source, 2131558605, "field 'winTxt'");
    target.winTxt = finder.castView(view, 2131558605, "field 'winTxt'");
    view = finder.findRequiredView(source, 2131558871, "field 'timerView'");
    target.timerView = view;
    view = finder.findRequiredView(source, 2131558557, "field 'currentPriceTv'");
    target.currentPriceTv = finder.castView(view, 2131558557, "field 'currentPriceTv'");
    view = finder.findRequiredView(source, 2131558872, "field 'oldPriceTv'");
    target.oldPriceTv = finder.castView(view, 2131558872, "field 'oldPriceTv'");
    view = finder.findRequiredView(source, 2131558750, "field 'timerTv'");
    target.timerTv = finder.castView(view, 2131558750, "field 'timerTv'");
    view = finder.findRequiredView(source, 2131558874, "field 'statusView'");
    target.statusView = finder.castView(view, 2131558874, "field 'statusView'");
    view = finder.findRequiredView(source, 2131558873, "field 'countView'");
    target.countView = view;
    // These are the tab titles and underlines in the activity layout. Their ids match the tab
    // copies in the list's menu header, which the activity looks up itself.
    view = finder.findRequiredView(source, 2131558865, "field 'menuOneTv1'");
    target.menuOneTv1 = finder.castView(view, 2131558865, "field 'menuOneTv1'");
    view = finder.findRequiredView(source, 2131558866, "field 'menuTwoTv1'");
    target.menuTwoTv1 = finder.castView(view, 2131558866, "field 'menuTwoTv1'");
    view = finder.findRequiredView(source, 2131558867, "field 'menuThreeTv1'");
    target.menuThreeTv1 = finder.castView(view, 2131558867, "field 'menuThreeTv1'");
    view = finder.findRequiredView(source, 2131558868, "field 'menuOneLTv1'");
    target.menuOneLTv1 = view;
    view = finder.findRequiredView(source, 2131558869, "field 'menuTwoLTv1'");
    target.menuTwoLTv1 = view;
    view = finder.findRequiredView(source, 2131558870, "field 'menuThreeLTv1'");
    target.menuThreeLTv1 = view;
    view = finder.findRequiredView(source, 2131558864, "field 'hidenView'");
    target.hidenView = finder.castView(view, 2131558864, "field 'hidenView'");
    view = finder.findRequiredView(source, 2131558592, "field 'collectTv'");
    target.collectTv = finder.castView(view, 2131558592, "field 'collectTv'");
    view = finder.findRequiredView(source, 2131558594, "field 'sureBtn'");
    target.sureBtn = finder.castView(view, 2131558594, "field 'sureBtn'");
    view = finder.findRequiredView(source, 2131558595, "field 'bottomPTv'");
    target.bottomPTv = finder.castView(view, 2131558595, "field 'bottomPTv'");
    view = finder.findRequiredView(source, 2131558596, "field 'bottomPDTv'");
    target.bottomPDTv = finder.castView(view, 2131558596, "field 'bottomPDTv'");
    view = finder.findRequiredView(source, 2131558597, "field 'bidView'");
    target.bidView = view;
    view = finder.findRequiredView(source, 2131558598, "field 'reduseIv'");
    target.reduseIv = finder.castView(view, 2131558598, "field 'reduseIv'");
    view = finder.findRequiredView(source, 2131558599, "field 'numEt'");
    target.numEt = finder.castView(view, 2131558599, "field 'numEt'");
    view = finder.findRequiredView(source, 2131558600, "field 'addIv'");
    target.addIv = finder.castView(view, 2131558600, "field 'addIv'");
    view = finder.findRequiredView(source, 2131558593, "field 'nextBtn'");
    target.nextBtn = view;
    view = finder.findRequiredView(source, 2131558601, "field 'progressView'");
    target.progressView = finder.castView(view, 2131558601, "field 'progressView'");
    view = finder.findRequiredView(source, 2131558602, "field 'lookBar'");
    target.lookBar = finder.castView(view, 2131558602, "field 'lookBar'");
    view = finder.findRequiredView(source, 2131558564, "field 'buyNumTv'");
    target.buyNumTv = finder.castView(view, 2131558564, "field 'buyNumTv'");
  }

  /**
   * Nulls exactly the 34 fields that bind set, in the same order. After this call the activity no
   * longer holds any of these views, and reading one gives null.
   */
  @Override
  public void unbind(T target) {
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.topRightIv = null;
    target.listview = null;
    target.emptyView = null;
    target.rootView = null;
    target.winView = null;
    target.winHeader = null;
    target.winTxt = null;
    target.timerView = null;
    target.currentPriceTv = null;
    target.oldPriceTv = null;
    target.timerTv = null;
    target.statusView = null;
    target.countView = null;
    target.menuOneTv1 = null;
    target.menuTwoTv1 = null;
    target.menuThreeTv1 = null;
    target.menuOneLTv1 = null;
    target.menuTwoLTv1 = null;
    target.menuThreeLTv1 = null;
    target.hidenView = null;
    target.collectTv = null;
    target.sureBtn = null;
    target.bottomPTv = null;
    target.bottomPDTv = null;
    target.bidView = null;
    target.reduseIv = null;
    target.numEt = null;
    target.addIv = null;
    target.nextBtn = null;
    target.progressView = null;
    target.lookBar = null;
    target.buyNumTv = null;
  }
}
