/*
 * Rebuilds its children from a list of texts, one single-line TextView per entry, and lets
 * ViewFlipper cycle them. Each line carries a click listener holding its index, which reads the
 * current listener when tapped, so setOnItemClickListener works before or after startWithList.
 */
package com.frame.base.widgets.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice bar that shows its lines one after another, flipping every three seconds.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Read at tap time by LineClickListener, not copied into each line.
     */
    private OnItemClickListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval is in milliseconds.
        setFlipInterval(3000);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void startWithList(List<? extends CharSequence> items) {
        // Stopping and clearing first makes each call replace the earlier lines rather than append
        // to them.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setText(items.get(i));
            line.setOnClickListener(new LineClickListener(this, i));
            addView(line);
        }
        // With one line, or an empty list, nothing flips, since the flipper stays stopped.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    /**
     * Static, holding the view explicitly, so each line keeps its own fixed position index.
     */
    static final class LineClickListener implements View.OnClickListener {
        final MarqueeView view;
        final int position;

        LineClickListener(MarqueeView view, int position) {
            this.view = view;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (view.listener != null) {
                view.listener.onItemClick(position, (TextView) v);
            }
        }
    }
}
