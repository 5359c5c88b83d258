package com.android.base;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Scroll animations end at once under test. Robolectric's clock stands still while the main looper
 * runs the tasks that are due, so ultra-ptr's header animation, which re-posts itself without delay
 * until its Scroller finishes, would never end. The jump to the end is one more step of the animation
 * (a scroll of no length and no duration from there), reported finished on the call after it, so that the
 * callers, who stop at a finished Scroller without moving, still take that last step.
 */
@Implements(Scroller.class)
public class InstantScroller {
    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        if (real.isFinished()) {
            return false;
        }
        if (real.getDuration() == 0) {
            real.forceFinished(true);
            return false;
        }
        real.abortAnimation();
        real.startScroll(real.getFinalX(), real.getFinalY(), 0, 0, 0);
        return true;
    }
}
