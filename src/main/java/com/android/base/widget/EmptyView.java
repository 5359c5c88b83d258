/*
 * One state value sets everything. The whole view hides for content, a spinner shows while
 * loading, and in every other state a text shows. The view is made clickable only in the error
 * state.
 */
package com.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Placeholder over a list or page: load failed (tap to retry), no data, loading, or hidden while
 * the content shows.
 */
public class EmptyView extends LinearLayout {
    /**
     * The values skip 1. Any number not listed here shows the "Nothing here yet" text.
     */
    public static final int STATE_ERROR = 0;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_CONTENT = 3;
    public static final int STATE_LOADING = 4;

    private final ProgressBar progressBar;
    private final TextView textView;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        addView(progressBar);
        addView(textView);
        // Starts hidden, as if the content were already showing.
        setState(STATE_CONTENT);
    }

    public void setState(int state) {
        setVisibility(state == STATE_CONTENT ? GONE : VISIBLE);
        setClickable(state == STATE_ERROR);
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        textView.setVisibility(state == STATE_LOADING ? GONE : View.VISIBLE);
        // The text is set even while loading, but it is hidden then.
        textView.setText(state == STATE_ERROR ? "Load failed, tap to retry" : "Nothing here yet");
    }
}
