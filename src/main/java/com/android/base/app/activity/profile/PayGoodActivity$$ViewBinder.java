/*
 * Binds PayGoodActivity's view fields to views found in a layout source, and clears them again.
 * bind looks up each view by id with findRequiredView, casts it to the field's declared type with
 * castView and stores it on the target; unbind sets each of the same fields back to null. The
 * binder writes the fields directly, so they must stay non-private and in this package. The
 * activity must not read them before bind has run or after unbind.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter lets this binder serve PayGoodActivity or any subclass of it, since only
 * fields declared on PayGoodActivity are touched.
 */
public class PayGoodActivity$$ViewBinder<T extends PayGoodActivity> implements ViewBinder<T> {
    /**
     * source is whatever the caller passes to search for views, such as the activity itself or a
     * root view. findRequiredView throws an exception naming the field from the description string
     * when an id is absent, so a layout missing any of these views stops binding at that field and
     * leaves every later field unset.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup, because each found view is only
        // needed between its find and the cast that follows.
        View view;
        view = finder.findRequiredView(source, 2131558532, "field \'btnTopReturn\'");
        // castView gets the same id and description as the lookup, so a type mismatch is reported
        // against the same field; the cast target is inferred from the field's type, ImageView
        // here.
        target.btnTopReturn = finder.castView(view, 2131558532, "field \'btnTopReturn\'");
        view = finder.findRequiredView(source, 2131558828, "field \'topTitleTv\'");
        target.topTitleTv = finder.castView(view, 2131558828, "field \'topTitleTv\'");
        view = finder.findRequiredView(source, 2131558699, "field \'topRightIv\'");
        target.topRightIv = finder.castView(view, 2131558699, "field \'topRightIv\'");
        view = finder.findRequiredView(source, 2131558550, "field \'nameTv\'");
        target.nameTv = finder.castView(view, 2131558550, "field \'nameTv\'");
        view = finder.findRequiredView(source, 2131558551, "field \'phoneTv\'");
        target.phoneTv = finder.castView(view, 2131558551, "field \'phoneTv\'");
        view = finder.findRequiredView(source, 2131558552, "field \'addressTv\'");
        target.addressTv = finder.castView(view, 2131558552, "field \'addressTv\'");
        view = finder.findRequiredView(source, 2131558553, "field \'shopPicIv\'");
        target.shopPicIv = finder.castView(view, 2131558553, "field \'shopPicIv\'");
        view = finder.findRequiredView(source, 2131558554, "field \'isTenTypeIv\'");
        target.isTenTypeIv = finder.castView(view, 2131558554, "field \'isTenTypeIv\'");
        view = finder.findRequiredView(source, 2131558555, "field \'finishIv\'");
        target.finishIv = finder.castView(view, 2131558555, "field \'finishIv\'");
        view = finder.findRequiredView(source, 2131558556, "field \'shopPriceTv\'");
        target.shopPriceTv = finder.castView(view, 2131558556, "field \'shopPriceTv\'");
        view = finder.findRequiredView(source, 2131558557, "field \'currentPriceTv\'");
        target.currentPriceTv = finder.castView(view, 2131558557, "field \'currentPriceTv\'");
        view = finder.findRequiredView(source, 2131558564, "field \'buyNumTv\'");
        target.buyNumTv = finder.castView(view, 2131558564, "field \'buyNumTv\'");
        view = finder.findRequiredView(source, 2131558503, "field \'beizhuEt\'");
        target.beizhuEt = finder.castView(view, 2131558503, "field \'beizhuEt\'");
        view = finder.findRequiredView(source, 2131558515, "field \'aipayCheckIv\'");
        // Payment options come in pairs of a check icon and a row; the aipay, weiXin, ytf and skb
        // rows bound here are the views PayGoodActivity later gives click listeners.
        target.aipayCheckIv = finder.castView(view, 2131558515, "field \'aipayCheckIv\'");
        view = finder.findRequiredView(source, 2131558513, "field \'aipayView\'");
        target.aipayView = finder.castView(view, 2131558513, "field \'aipayView\'");
        view = finder.findRequiredView(source, 2131558518, "field \'wxCheckIv\'");
        target.wxCheckIv = finder.castView(view, 2131558518, "field \'wxCheckIv\'");
        view = finder.findRequiredView(source, 2131558516, "field \'weiXinView\'");
        target.weiXinView = finder.castView(view, 2131558516, "field \'weiXinView\'");
        view = finder.findRequiredView(source, 2131558565, "field \'priceTv\'");
        target.priceTv = finder.castView(view, 2131558565, "field \'priceTv\'");
        view = finder.findRequiredView(source, 2131558525, "field \'payBtn\'");
        target.payBtn = finder.castView(view, 2131558525, "field \'payBtn\'");
        view = finder.findRequiredView(source, 2131558511, "field \'emptyView\'");
        target.emptyView = finder.castView(view, 2131558511, "field \'emptyView\'");
        view = finder.findRequiredView(source, 2131558561, "field \'addressView\'");
        target.addressView = finder.castView(view, 2131558561, "field \'addressView\'");
        view = finder.findRequiredView(source, 2131558521, "field \'ytfCheckIv\'");
        target.ytfCheckIv = finder.castView(view, 2131558521, "field \'ytfCheckIv\'");
        view = finder.findRequiredView(source, 2131558519, "field \'ytfView\'");
        target.ytfView = finder.castView(view, 2131558519, "field \'ytfView\'");
        view = finder.findRequiredView(source, 2131558524, "field \'skbCheckIv\'");
        target.skbCheckIv = finder.castView(view, 2131558524, "field \'skbCheckIv\'");
        view = finder.findRequiredView(source, 2131558522, "field \'skbView\'");
        target.skbView = finder.castView(view, 2131558522, "field \'skbView\'");
        view = finder.findRequiredView(source, 2131558563, "field \'noAddressTv\'");
        // noAddressTv is the last field set, so if any earlier lookup or cast throws, this
        // assignment never happens.
        target.noAddressTv = finder.castView(view, 2131558563, "field \'noAddressTv\'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity keeps no
     * references to views afterwards; calling it twice does no harm since it only writes null.
     */
    @Override
    public void unbind(T target) {
        target.btnTopReturn = null;
        target.topTitleTv = null;
        target.topRightIv = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.shopPicIv = null;
        target.isTenTypeIv = null;
        target.finishIv = null;
        target.shopPriceTv = null;
        target.currentPriceTv = null;
        target.buyNumTv = null;
        target.beizhuEt = null;
        target.aipayCheckIv = null;
        target.aipayView = null;
        target.wxCheckIv = null;
        target.weiXinView = null;
        target.priceTv = null;
        target.payBtn = null;
        target.emptyView = null;
        target.addressView = null;
        target.ytfCheckIv = null;
        target.ytfView = null;
        target.skbCheckIv = null;
        target.skbView = null;
        target.noAddressTv = null;
    }
}
