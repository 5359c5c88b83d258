/*
 * Receives a tapped marquee line's index in the startWithList list and its view.
 */
package com.frame.base.widgets.marqueeview;

import android.widget.TextView;

/**
 * Tap on the marquee line shown at position.
 */
public interface OnItemClickListener {
    void onItemClick(int position, TextView textView);
}
