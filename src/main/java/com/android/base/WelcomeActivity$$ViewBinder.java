/*
 * Binds WelcomeActivity's six view fields by fixed numeric ids and nulls them all on unbind.
 * WelcomeActivity can use these fields only after bind has run.
 */
package com.android.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  /**
   * Each required lookup fails when its id is missing, and castView converts the view to the
   * field's declared type, such as ViewPager for welcomePager and TextView for timeTv.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558613, "field 'welcomeBg'");
    target.welcomeBg = finder.castView(view, 2131558613, "field 'welcomeBg'");
    view = finder.findRequiredView(source, 2131558617, "field 'director'");
    target.director = finder.castView(view, 2131558617, "field 'director'");
    view = finder.findRequiredView(source, 2131558616, "field 'welcomePager'");
    target.welcomePager = finder.castView(view, 2131558616, "field 'welcomePager'");
    view = finder.findRequiredView(source, 2131558615, "field 'guidView'");
    target.guidView = finder.castView(view, 2131558615, "field 'guidView'");
    view = finder.findRequiredView(source, 2131558540, "field 'timeTv'");
    target.timeTv = finder.castView(view, 2131558540, "field 'timeTv'");
    view = finder.findRequiredView(source, 2131558614, "field 'welcomeIv'");
    target.welcomeIv = finder.castView(view, 2131558614, "field 'welcomeIv'");
  }

  /**
   * Every field set in bind is cleared here, so both lists must change together.
   */
  @Override public void unbind(T target) {
    target.welcomeBg = null;
    target.director = null;
    target.welcomePager = null;
    target.guidView = null;
    target.timeTv = null;
    target.welcomeIv = null;
  }
}
