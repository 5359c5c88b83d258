/*
 * After each edit of the share post text, stores the whole text as the activity's draft and shows
 * the character count over 200; e.g. 37 characters show 37/200.
 */
package com.android.base.app.activity.profile;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Counts the typed text of a share post and keeps it as the draft.
 */
class ContentTextWatcher implements TextWatcher {
    final PublishShaiDanActivity activity;

    ContentTextWatcher(PublishShaiDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.draftText = s.toString();
        // The 200 is only displayed; this watcher does not cut longer text.
        activity.txtNumTv.setText(s.length() + "/200");
    }
}
