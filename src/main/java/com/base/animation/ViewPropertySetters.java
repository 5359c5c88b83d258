/*
 * Package-private forwarders that apply each property straight to the View's own setter, with no
 * check or animation. ViewPropertyHelper calls them when ViewAnimatorCompat.enabled is false.
 */
package com.base.animation;

import android.view.View;

final class ViewPropertySetters {

	/**
	 * Alpha runs from 0 (transparent) to 1 (opaque), as defined by the View API.
	 */
	static void setAlpha(View view, final float alpha) {
		view.setAlpha(alpha);
	}

	/**
	 * Rotation values are in degrees around the view's pivot.
	 */
	static void setRotation(View view, final float rotation) {
		view.setRotation(rotation);
	}

	static void setRotationX(View view, final float rotationX) {
		view.setRotationX(rotationX);
	}

	static void setRotationY(View view, final float rotationY) {
		view.setRotationY(rotationY);
	}

	static void setScaleX(View view, final float scaleX) {
		view.setScaleX(scaleX);
	}

	static void setScaleY(View view, final float scaleY) {
		view.setScaleY(scaleY);
	}

	static void setTranslationX(View view, final float translationX) {
		view.setTranslationX(translationX);
	}

	static void setTranslationY(View view, final float translationY) {
		view.setTranslationY(translationY);
	}

	static void setX(View view, final float x) {
		view.setX(x);
	}

	static void setY(View view, final float y) {
		view.setY(y);
	}
}
