/*
 * Binds ShaiDanMainActivity's six annotated view fields. bind looks up each id in source with
 * findRequiredView and casts the result into the matching field on target. unbind sets the same
 * fields back to null so the activity stops holding its views.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.base.R;

public class ShaiDanMainActivity$$ViewBinder<T extends ShaiDanMainActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the view has the wrong type. Both name the quoted field text in their error.
        view = finder.findRequiredView(source, R.id.return_btn, "field 'btnTopReturn'");
        target.btnTopReturn = finder.castView(view, R.id.return_btn, "field 'btnTopReturn'");
        view = finder.findRequiredView(source, R.id.top_title_tv, "field 'topTitleTv'");
        target.topTitleTv = finder.castView(view, R.id.top_title_tv, "field 'topTitleTv'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.look_tv, "field 'lookTv'");
        target.lookTv = finder.castView(view, R.id.look_tv, "field 'lookTv'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        view = finder.findRequiredView(source, R.id.top_right_iv, "field 'topRightIv'");
        target.topRightIv = finder.castView(view, R.id.top_right_iv, "field 'topRightIv'");
    }

    @Override
    public void unbind(T target) {
        target.btnTopReturn = null;
        target.topTitleTv = null;
        target.listview = null;
        target.lookTv = null;
        target.emptyView = null;
        target.topRightIv = null;
    }
}
