/*
 * Shows one welcome image, set through setBackgroundRes before the views are built, because
 * initViews applies it only once.
 */
package com.android.base.app.fragment.welcome;

import android.view.View;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.app.base.BaseFragment;

public class WelcomeFragment extends BaseFragment {
    /**
     * Zero until set, and passing zero to setBackgroundResource leaves the image with no
     * background.
     */
    int backgroundRes;
    View rootView = null;

    @Override
    public int getLayoutId() {
        return R.layout.welcome_fragment;
    }

    @Override
    public void initData() {
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void initViews(View view) {
        ((ImageView) view.findViewById(R.id.icon)).setBackgroundResource(this.backgroundRes);
    }
}
