/*
 * Measures the list with an unbounded AT_MOST height, so it lays out every row and reports their
 * total height instead of scrolling inside a height its parent imposes.
 */
package com.frame.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List that takes the full height of its rows, for use inside a scrolling list.
 */
public class ListNoScrollView extends ListView {
    public ListNoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size that fits; the parent's height spec is dropped.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
