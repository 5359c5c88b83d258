/*
 * Sets ten view properties, from alpha to absolute x and y, through one switch. Each method reads
 * the static ViewAnimatorCompat.enabled flag on every call. When the flag is true, the value goes
 * to the wrapper from ViewAnimatorCompat.animate(view); otherwise it is applied directly through
 * ViewPropertySetters.
 */
package com.base.animation;

import android.view.View;

import com.base.animation.compat.ViewAnimatorCompat;

/**
 * All methods are static, and the flag is read per call, so changing it affects later calls only.
 */
public final class ViewPropertyHelper {

	public static void setAlpha(View view, final float alpha) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setAlpha(alpha);
		} else {
			ViewPropertySetters.setAlpha(view, alpha);
		}
	}

	public static void setRotation(View view, final float rotation) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setRotation(rotation);
		} else {
			ViewPropertySetters.setRotation(view, rotation);
		}
	}

	public static void setRotationX(View view, final float rotationX) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setRotationX(rotationX);
		} else {
			ViewPropertySetters.setRotationX(view, rotationX);
		}
	}

	public static void setRotationY(View view, final float rotationY) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setRotationY(rotationY);
		} else {
			ViewPropertySetters.setRotationY(view, rotationY);
		}
	}

	public static void setScaleX(View view, final float scaleX) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setScaleX(scaleX);
		} else {
			ViewPropertySetters.setScaleX(view, scaleX);
		}
	}

	public static void setScaleY(View view, final float scaleY) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setScaleY(scaleY);
		} else {
			ViewPropertySetters.setScaleY(view, scaleY);
		}
	}

	/**
	 * Translation is an offset from the layout position, while setX and setY below take the
	 * absolute position that includes it.
	 */
	public static void setTranslationX(View view, final float translationX) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setTranslationX(translationX);
		} else {
			ViewPropertySetters.setTranslationX(view, translationX);
		}
	}

	public static void setTranslationY(View view, final float translationY) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setTranslationY(translationY);
		} else {
			ViewPropertySetters.setTranslationY(view, translationY);
		}
	}

	/**
	 * On the direct path, a view whose left edge is at 100 and that gets setX(150) ends with a
	 * translationX of 50.
	 */
	public static void setX(View view, final float x) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setX(x);
		} else {
			ViewPropertySetters.setX(view, x);
		}
	}

	public static void setY(View view, final float y) {
		if (ViewAnimatorCompat.enabled) {
			ViewAnimatorCompat.animate(view).setY(y);
		} else {
			ViewPropertySetters.setY(view, y);
		}
	}
}
