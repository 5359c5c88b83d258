/*
 * start fixes an end time on the uptime clock and calls update. update draws the remaining whole
 * seconds and posts the shared Tick again until no time is left. stop removes that Tick, so
 * starting again never leaves two ticks pending.
 */
package com.android.base.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS, counting down each second, and tells its listener when it
 * reaches zero. stop() halts it without telling.
 */
public class CountdownView extends TextView {
    private CountdownListener listener;
    /**
     * Milliseconds on the uptime clock, which doesn't move when the wall clock is changed.
     */
    private long endTime;
    private final Runnable tick = new Tick(this);

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start(long millis) {
        // Cancels any tick still pending from an earlier start before the new end time replaces
        // the old one.
        stop();
        endTime = SystemClock.uptimeMillis() + millis;
        update();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    void update() {
        long left = Math.max(0, endTime - SystemClock.uptimeMillis());
        // Rounds up, so 1500 ms left shows 00:00:02, and 00:00:00 appears only at the very end.
        long seconds = (left + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (left == 0) {
            if (listener != null) {
                listener.onCountdownEnd(this);
            }
        } else {
            // Waits until the next whole-second boundary. With 2300 ms left the delay is 300,
            // leaving 2000 ms, which still shows 00:00:02.
            postDelayed(tick, Math.min(left, (left - 1) % 1000 + 1));
        }
    }

    static final class Tick implements Runnable {
        final CountdownView view;

        Tick(CountdownView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.update();
        }
    }
}
