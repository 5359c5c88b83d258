package com.android.base;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Scroll animations end at once under test. Robolectric's clock stands still while the main looper
 * runs the tasks that are due, so ultra-ptr's header animation, which re-posts itself without delay
 * until its Scroller finishes, would never end.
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
        real.abortAnimation();
        return true;
    }
}
