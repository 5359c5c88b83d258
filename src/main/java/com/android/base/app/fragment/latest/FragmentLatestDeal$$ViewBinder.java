/*
 * ButterKnife view binder for FragmentLatestDeal. bind looks up each required view by resource id
 * in source, casts it to the field's type and assigns it to the fragment. unbind clears the same
 * five fields so the fragment drops its view references.
 */
package com.android.base.app.fragment.latest;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.marqueeview.MarqueeView;
import com.frame.base.widgets.pulltorefresh.PtrListView;

public class FragmentLatestDeal$$ViewBinder<T extends FragmentLatestDeal> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is not in the layout, so
        // these fields are non-null once bind returns.
        target.topTitleTv = (AutoMarqueeTextView) finder.castView(finder.findRequiredView(source, 2131558828, "field 'topTitleTv'"), 2131558828, "field 'topTitleTv'");
        target.topRightIv = (ImageView) finder.castView(finder.findRequiredView(source, 2131558699, "field 'topRightIv'"), 2131558699, "field 'topRightIv'");
        target.marqueeView = (MarqueeView) finder.castView(finder.findRequiredView(source, 2131558697, "field 'marqueeView'"), 2131558697, "field 'marqueeView'");
        target.listview = (PtrListView) finder.castView(finder.findRequiredView(source, 2131558531, "field 'listview'"), 2131558531, "field 'listview'");
        target.emptyView = (EmptyView) finder.castView(finder.findRequiredView(source, 2131558511, "field 'emptyView'"), 2131558511, "field 'emptyView'");
    }

    @Override
    public void unbind(final T target) {
        target.topTitleTv = null;
        target.topRightIv = null;
        target.marqueeView = null;
        target.listview = null;
        target.emptyView = null;
    }
}
