/*
 * Binds and clears the view fields of ShopClassifyListActivity for ButterKnife. bind looks up each
 * required view by its id in the given source and casts it to the field's type, and unbind sets
 * the same four fields back to null.
 */
package com.android.base.app.activity.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class ShopClassifyListActivity$$ViewBinder<T extends ShopClassifyListActivity> implements ViewBinder<T> {

    /**
     * findRequiredView fails when the id is absent from the source and castView fails on a type
     * mismatch; the field-name string labels that error.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        ((T) target).btnTopReturn = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558532, "field 'btnTopReturn'"), 2131558532, "field 'btnTopReturn'");
        ((T) target).topTitleTv = (AutoMarqueeTextView) finder.castView((View) finder.findRequiredView(source, 2131558828, "field 'topTitleTv'"), 2131558828, "field 'topTitleTv'");
        //列表
        ((T) target).listview = (PtrListView) finder.castView((View) finder.findRequiredView(source, 2131558531, "field 'listview'"), 2131558531, "field 'listview'");
        ((T) target).emptyView = (EmptyView) finder.castView((View) finder.findRequiredView(source, 2131558511, "field 'emptyView'"), 2131558511, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        ((T) target).btnTopReturn = null;
        ((T) target).topTitleTv = null;
        ((T) target).listview = null;
        ((T) target).emptyView = null;
    }
}
