package com.android.base;

import android.os.CountDownTimer;

import org.robolectric.annotation.Implements;

/**
 * Android's own CountDownTimer code runs under test. Robolectric's built-in shadow runs the real timer but
 * answers cancel() by itself without stopping it, so a cancelled poll would go on.
 */
@Implements(CountDownTimer.class)
public class RealCountDownTimer {
}
