/*
 * Declares one callback, onSizeChanged, receiving the two int values port and land.
 */
package com.android.base.app.base;

public interface SizeChangeListener {
    void onSizeChanged(int port, int land);
}
