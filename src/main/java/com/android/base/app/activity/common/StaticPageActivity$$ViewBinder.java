/*
 * Binds StaticPageActivity's five annotated views. bind finds each id in source and casts the view
 * into the target field, and unbind nulls the same fields so the activity no longer references
 * them after teardown.
 */
package com.android.base.app.activity.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.base.R;

public class StaticPageActivity$$ViewBinder<T extends StaticPageActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.return_btn, "field 'btnTopReturn'");
        target.btnTopReturn = finder.castView(view, R.id.return_btn, "field 'btnTopReturn'");
        view = finder.findRequiredView(source, R.id.top_title_tv, "field 'topTitleTv'");
        target.topTitleTv = finder.castView(view, R.id.top_title_tv, "field 'topTitleTv'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        // The view is cast to the field's declared MyWebView type. If the layout holds a view of
        // another class, castView reports it using the quoted field text.
        view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        target.btnTopReturn = null;
        target.topTitleTv = null;
        target.progressBar = null;
        target.mWebView = null;
        target.emptyView = null;
    }
}
