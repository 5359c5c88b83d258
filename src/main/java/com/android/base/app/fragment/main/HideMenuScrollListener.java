/*
 * Shows the floating tab row, fragment.hidenView, once the list has scrolled past its two headers,
 * and hides it again whenever either header is in view.
 */
package com.android.base.app.fragment.main;

import android.view.View;
import android.widget.AbsListView;

import com.frame.base.widgets.pulltorefresh.listener.OnListScrollListener;

class HideMenuScrollListener implements OnListScrollListener {

    final FragmentAppMain fragment;

    HideMenuScrollListener(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滚过两个头部后显示悬浮的分类view
        if (firstVisibleItem >= 2) {
            fragment.hidenView.setVisibility(View.VISIBLE);
        } else {
            fragment.hidenView.setVisibility(View.GONE);
        }
    }
}
