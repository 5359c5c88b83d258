/*
 * Retry handler for the classify screen's empty view: it shows the loading indicator and fetches
 * the type list again, the same way initData does.
 */
package com.android.base.app.fragment.classify;

import android.view.View;

import com.android.base.http.ApiRequests;

class EmptyViewClickListener implements View.OnClickListener {
    final FragmentClassify fragment;

    EmptyViewClickListener(FragmentClassify fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDefaultLoading();
        ApiRequests.fetchTypeList(fragment.context,new ClassifyTabCallback(fragment));
    }
}
