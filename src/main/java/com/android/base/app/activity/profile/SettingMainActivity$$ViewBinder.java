/*
 * Binds SettingMainActivity's header, settings rows, cache size label, version label and login
 * button fields by id, and nulls them on unbind. findRequiredView throws with the field name when
 * an id is missing, and castView fails when the found view does not match the field's declared
 * type.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Writes the activity's package-private fields directly, so this class must share its package.
 */
public class SettingMainActivity$$ViewBinder<T extends SettingMainActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558532, "field \'btnTopReturn\'");
        target.btnTopReturn = finder.castView(view, 2131558532, "field \'btnTopReturn\'");
        view = finder.findRequiredView(source, 2131558828, "field \'topTitleTv\'");
        target.topTitleTv = finder.castView(view, 2131558828, "field \'topTitleTv\'");
        view = finder.findRequiredView(source, 2131558578, "field \'updatepwdView\'");
        target.updatepwdView = finder.castView(view, 2131558578, "field \'updatepwdView\'");
        // The descriptions use the activity's field names cacheSizeTv and clearCacheView, and
        // those are the names any binding error will report.
        view = finder.findRequiredView(source, 2131558585, "field \'cacheSizeTv\'");
        target.cacheSizeTv = finder.castView(view, 2131558585, "field \'cacheSizeTv\'");
        view = finder.findRequiredView(source, 2131558583, "field \'clearCacheView\'");
        target.clearCacheView = finder.castView(view, 2131558583, "field \'clearCacheView\'");
        view = finder.findRequiredView(source, 2131558576, "field \'aboutView\'");
        target.aboutView = finder.castView(view, 2131558576, "field \'aboutView\'");
        view = finder.findRequiredView(source, 2131558586, "field \'lgOrOutBtn\'");
        // lgOrOutBtn is cast to TextView; the activity changes its text on every resume.
        target.lgOrOutBtn = finder.castView(view, 2131558586, "field \'lgOrOutBtn\'");
        view = finder.findRequiredView(source, 2131558580, "field \'checkUpView\'");
        target.checkUpView = finder.castView(view, 2131558580, "field \'checkUpView\'");
        view = finder.findRequiredView(source, 2131558572, "field \'normalQuestionView\'");
        target.normalQuestionView = finder.castView(view, 2131558572, "field \'normalQuestionView\'");
        view = finder.findRequiredView(source, 2131558574, "field \'serviceView\'");
        target.serviceView = finder.castView(view, 2131558574, "field \'serviceView\'");
        view = finder.findRequiredView(source, 2131558582, "field \'versionTv\'");
        target.versionTv = finder.castView(view, 2131558582, "field \'versionTv\'");
    }

    /**
     * Clears each field that bind set; after this, reading any of them in the activity yields
     * null.
     */
    @Override
    public void unbind(T target) {
        target.btnTopReturn = null;
        target.topTitleTv = null;
        target.updatepwdView = null;
        target.cacheSizeTv = null;
        target.clearCacheView = null;
        target.aboutView = null;
        target.lgOrOutBtn = null;
        target.checkUpView = null;
        target.normalQuestionView = null;
        target.serviceView = null;
        target.versionTv = null;
    }
}
