/*
 * Single-method callback that is given the finished view, so one listener can serve several
 * countdowns.
 */
package com.android.base.widget;

/**
 * Told when a CountdownView reaches zero.
 */
public interface CountdownListener {
    void onCountdownEnd(CountdownView view);
}
