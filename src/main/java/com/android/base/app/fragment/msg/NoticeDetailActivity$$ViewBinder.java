/*
 * ButterKnife view binder that fills seven view fields of NoticeDetailActivity from its layout:
 * the top bar's back button, marquee title and right icon, the empty view, and the title, time and
 * description text views that NoticeDetailCallback writes. Each id is required and cast to the
 * field's declared type, so the layout must contain all seven with matching types, and unbind
 * nulls the same seven fields.
 */
package com.android.base.app.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.android.base.R;
import com.android.base.widget.EmptyView;
import com.frame.base.widgets.AutoMarqueeTextView;

public class NoticeDetailActivity$$ViewBinder<T extends NoticeDetailActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		// The string argument only names the field in the error raised when this id is missing
		// from the layout.
		view = finder.findRequiredView(source, R.id.btn_top_return, "field 'btnTopReturn'");
		target.btnTopReturn = (ImageView) finder.castView(view, R.id.btn_top_return, "field 'btnTopReturn'");
		view = finder.findRequiredView(source, R.id.top_title_tv, "field 'topTitleTv'");
		target.topTitleTv = (AutoMarqueeTextView) finder.castView(view, R.id.top_title_tv, "field 'topTitleTv'");
		view = finder.findRequiredView(source, R.id.top_right_iv, "field 'topRightIv'");
		target.topRightIv = (ImageView) finder.castView(view, R.id.top_right_iv, "field 'topRightIv'");
		view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
		target.emptyView = (EmptyView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
		view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
		target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
		view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
		target.timeTv = (TextView) finder.castView(view, R.id.time_tv, "field 'timeTv'");
		view = finder.findRequiredView(source, R.id.desc_tv, "field 'descTv'");
		target.descTv = (TextView) finder.castView(view, R.id.desc_tv, "field 'descTv'");
	}

	@Override
	public void unbind(T target) {
		// After this, every view field is null, so any code touching these fields later would see
		// null references.
		target.btnTopReturn = null;
		target.topTitleTv = null;
		target.topRightIv = null;
		target.emptyView = null;
		target.titleTv = null;
		target.timeTv = null;
		target.descTv = null;
	}
}
