/*
 * ButterKnife binder that wires the fragment's @Bind fields to views in its layout. bind looks up
 * each id with findRequiredView, which fails with the quoted field description when the id is
 * absent, and then casts the view to the field's type. The three underline views are stored as
 * plain View with no cast. unbind nulls the same eleven fields so the fragment keeps no references
 * to a destroyed view hierarchy.
 */
package com.android.base.app.fragment.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.base.R;

public class FragmentAppMain$$ViewBinder<T extends FragmentAppMain>
        implements ViewBinder<T> {
    /**
     * Only ids in the fragment's own layout are bound here; the tab row inside the list header is
     * looked up by FragmentAppMain itself in initTabHeader.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = (View) finder
                .findRequiredView(source, R.id.top_title_tv, "field 'topTitleTv'");
        // castView converts the found view to the declared field type, AutoMarqueeTextView here,
        // and names the field if the types do not match.
        target.topTitleTv = finder.castView(view, R.id.top_title_tv, "field 'topTitleTv'");
        view = (View) finder
                .findRequiredView(source, R.id.top_right_iv, "field 'topRightIv'");
        target.topRightIv = finder.castView(view, R.id.top_right_iv, "field 'topRightIv'");
        view = (View) finder
                .findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = (View) finder
                .findRequiredView(source, R.id.menu_one_tv1, "field 'menuOneTv1'");
        target.menuOneTv1 = finder.castView(view, R.id.menu_one_tv1, "field 'menuOneTv1'");
        view = (View) finder
                .findRequiredView(source, R.id.menu_two_tv1, "field 'menuTwoTv1'");
        target.menuTwoTv1 = finder.castView(view, R.id.menu_two_tv1, "field 'menuTwoTv1'");
        view = (View) finder
                .findRequiredView(source, R.id.menu_three_tv1, "field 'menuThreeTv1'");
        target.menuThreeTv1 = finder.castView(view, R.id.menu_three_tv1, "field 'menuThreeTv1'");
        view = (View) finder
                .findRequiredView(source, R.id.menu_one_line_tv1, "field 'menuOneLTv1'");
        target.menuOneLTv1 = view;
        view = (View) finder
                .findRequiredView(source, R.id.menu_two_line_tv1, "field 'menuTwoLTv1'");
        target.menuTwoLTv1 = view;
        view = (View) finder
                .findRequiredView(source, R.id.menu_three_line_tv1, "field 'menuThreeLTv1'");
        target.menuThreeLTv1 = view;
        view = (View) finder
                .findRequiredView(source, R.id.hiden_view, "field 'hidenView'");
        // hidenView is the floating copy of the tab row, which HideMenuScrollListener shows after
        // the list scrolls past its headers.
        target.hidenView = finder.castView(view, R.id.hiden_view, "field 'hidenView'");
        view = (View) finder
                .findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        target.topTitleTv = null;
        target.topRightIv = null;
        target.listview = null;
        target.menuOneTv1 = null;
        target.menuTwoTv1 = null;
        target.menuThreeTv1 = null;
        target.menuOneLTv1 = null;
        target.menuTwoLTv1 = null;
        target.menuThreeLTv1 = null;
        target.hidenView = null;
        target.emptyView = null;
    }
}
