/*
 * animate wraps a view in a new proxy on each call, and each setter writes its value straight onto
 * the wrapped view. Changes therefore show at once, with no animation or timing.
 */
package com.base.animation.compat;

import android.view.View;

/**
 * Property proxy for views on platforms without view properties. Every supported platform has
 * them, so it is off, and when used it sets the properties on the view itself.
 */
public final class ViewAnimatorCompat {
    /**
     * A constant false, so a branch that tests it never runs.
     */
    public static final boolean enabled = false;

    private final View view;

    /**
     * Private, so instances come only from animate.
     */
    private ViewAnimatorCompat(View view) {
        this.view = view;
    }

    public static ViewAnimatorCompat animate(View view) {
        return new ViewAnimatorCompat(view);
    }

    public void setAlpha(float value) {
        view.setAlpha(value);
    }

    public void setRotation(float value) {
        view.setRotation(value);
    }

    public void setRotationX(float value) {
        view.setRotationX(value);
    }

    public void setRotationY(float value) {
        view.setRotationY(value);
    }

    public void setScaleX(float value) {
        view.setScaleX(value);
    }

    public void setScaleY(float value) {
        view.setScaleY(value);
    }

    public void setTranslationX(float value) {
        view.setTranslationX(value);
    }

    public void setTranslationY(float value) {
        view.setTranslationY(value);
    }

    public void setX(float value) {
        view.setX(value);
    }

    public void setY(float value) {
        view.setY(value);
    }
}
