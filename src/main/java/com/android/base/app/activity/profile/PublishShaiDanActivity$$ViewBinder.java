/*
 * Binds PublishShaiDanActivity's header, text input, counter and image grid fields by id, and
 * nulls them on unbind. Each lookup throws an exception naming the field if the layout lacks that
 * id, and the cast fails if the view's class does not match the field's type.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PublishShaiDanActivity$$ViewBinder<T extends PublishShaiDanActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558532, "field \'btnTopReturn\'");
        target.btnTopReturn = finder.castView(view, 2131558532, "field \'btnTopReturn\'");
        view = finder.findRequiredView(source, 2131558828, "field \'topTitleTv\'");
        target.topTitleTv = finder.castView(view, 2131558828, "field \'topTitleTv\'");
        view = finder.findRequiredView(source, 2131558533, "field \'topRightTv\'");
        target.topRightTv = finder.castView(view, 2131558533, "field \'topRightTv\'");
        view = finder.findRequiredView(source, 2131558568, "field \'contentEt\'");
        target.contentEt = finder.castView(view, 2131558568, "field \'contentEt\'");
        view = finder.findRequiredView(source, 2131558569, "field \'txtNumTv\'");
        target.txtNumTv = finder.castView(view, 2131558569, "field \'txtNumTv\'");
        view = finder.findRequiredView(source, 2131558570, "field \'gridview\'");
        // gridview must be a GridNoScrollView in the layout, because castView targets the field's
        // declared type.
        target.gridview = finder.castView(view, 2131558570, "field \'gridview\'");
    }

    /**
     * Nulls the same fields that bind assigned, so the activity holds no views after teardown.
     */
    @Override
    public void unbind(T target) {
        target.btnTopReturn = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.contentEt = null;
        target.txtNumTv = null;
        target.gridview = null;
    }
}
