/*
 * A TextView runs its marquee only while it is focused, so always reporting focus keeps the text
 * scrolling on a single line.
 */
package com.frame.base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line title that scrolls a text too long to fit, without needing focus.
 */
public class AutoMarqueeTextView extends TextView {
    public AutoMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
