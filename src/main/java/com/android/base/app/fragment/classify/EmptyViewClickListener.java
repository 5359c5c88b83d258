package com.android.base.app.fragment.classify;

import android.view.View;

import com.android.base.http.ApiRequests;

class EmptyViewClickListener implements View.OnClickListener {
    final FragmentClassify activity;

    EmptyViewClickListener(FragmentClassify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDefaultLoading();
        ApiRequests.fetchTypeList(activity.context,new ClassifyTabCallback(activity));
    }
}
