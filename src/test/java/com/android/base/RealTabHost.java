package com.android.base;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Android's own TabHost code runs under test. Robolectric's built-in shadow puts the tab indicators on the
 * TabHost instead of its TabWidget, where they take no taps, and calls the change listener again for the tab
 * already current, which HomeTabChangeListener answers with the same tab without end.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The tab specs stay Android's own too: the built-in shadow of TabSpec keeps the indicator off the TabWidget. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
