/*
 * Looks up the eighteen required views of the order detail screen in the source and assigns each
 * to the matching field of an OrderDetailActivity, and unbind sets all eighteen back to null. Each
 * lookup passes the same ID to findRequiredView and to castView. castView converts the view to the
 * field's declared type, so a view of another class fails at bind time, with the quoted field name
 * in the message. The lookups follow the field declaration order, not ID order.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderDetailActivity$$ViewBinder<T extends com.android.base.app.activity.profile.OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // A single scratch variable serves every lookup and is overwritten by the next one.
    View view;
    view = finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'");
    target.btnTopReturn = finder.castView(view, 2131558532, "field 'btnTopReturn'");
    view = finder.findRequiredView(source, 2131558828, "field 'topTitleTv'");
    target.topTitleTv = finder.castView(view, 2131558828, "field 'topTitleTv'");
    view = finder.findRequiredView(source, 2131558511, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131558511, "field 'emptyView'");
    view = finder.findRequiredView(source, 2131558548, "field 'statusTv'");
    target.statusTv = finder.castView(view, 2131558548, "field 'statusTv'");
    view = finder.findRequiredView(source, 2131558549, "field 'statusIv'");
    target.statusIv = finder.castView(view, 2131558549, "field 'statusIv'");
    view = finder.findRequiredView(source, 2131558531, "field 'listview'");
    target.listview = finder.castView(view, 2131558531, "field 'listview'");
    // Name, phone and address views come next; the activity fills them with either delivery or
    // payment details, so their field names do not always match what they show.
    view = finder.findRequiredView(source, 2131558550, "field 'nameTv'");
    target.nameTv = finder.castView(view, 2131558550, "field 'nameTv'");
    view = finder.findRequiredView(source, 2131558551, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, 2131558551, "field 'phoneTv'");
    view = finder.findRequiredView(source, 2131558552, "field 'addressTv'");
    target.addressTv = finder.castView(view, 2131558552, "field 'addressTv'");
    view = finder.findRequiredView(source, 2131558553, "field 'shopPicIv'");
    target.shopPicIv = finder.castView(view, 2131558553, "field 'shopPicIv'");
    view = finder.findRequiredView(source, 2131558554, "field 'isTenTypeIv'");
    target.isTenTypeIv = finder.castView(view, 2131558554, "field 'isTenTypeIv'");
    view = finder.findRequiredView(source, 2131558555, "field 'finishIv'");
    target.finishIv = finder.castView(view, 2131558555, "field 'finishIv'");
    view = finder.findRequiredView(source, 2131558556, "field 'shopPriceTv'");
    target.shopPriceTv = finder.castView(view, 2131558556, "field 'shopPriceTv'");
    view = finder.findRequiredView(source, 2131558540, "field 'timeTv'");
    target.timeTv = finder.castView(view, 2131558540, "field 'timeTv'");
    view = finder.findRequiredView(source, 2131558557, "field 'currentPriceTv'");
    target.currentPriceTv = finder.castView(view, 2131558557, "field 'currentPriceTv'");
    // rateTv is bound before rateView even though its ID is the larger one; the lookups follow
    // field order.
    view = finder.findRequiredView(source, 2131558560, "field 'rateTv'");
    target.rateTv = finder.castView(view, 2131558560, "field 'rateTv'");
    view = finder.findRequiredView(source, 2131558559, "field 'rateView'");
    target.rateView = finder.castView(view, 2131558559, "field 'rateView'");
    view = finder.findRequiredView(source, 2131558558, "field 'winNameTv'");
    target.winNameTv = finder.castView(view, 2131558558, "field 'winNameTv'");
  }

  @Override
  public void unbind(T target) {
    // Releases the same eighteen fields that bind assigned, in the same order, so the activity
    // keeps no view references once unbound.
    target.btnTopReturn = null;
    target.topTitleTv = null;
    target.emptyView = null;
    target.statusTv = null;
    target.statusIv = null;
    target.listview = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.shopPicIv = null;
    target.isTenTypeIv = null;
    target.finishIv = null;
    target.shopPriceTv = null;
    target.timeTv = null;
    target.currentPriceTv = null;
    target.rateTv = null;
    target.rateView = null;
    target.winNameTv = null;
  }
}
