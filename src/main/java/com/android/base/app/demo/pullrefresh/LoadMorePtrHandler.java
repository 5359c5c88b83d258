package com.android.base.app.demo.pullrefresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c;
import in.srain.cube.views.ptr.g;

class LoadMorePtrHandler implements g {
    final PullRefreshMainActivity parent;

    LoadMorePtrHandler(PullRefreshMainActivity parent) {
        this.parent = parent;
    }

    @Override public void a(PtrFrameLayout frame) {
    }

    @Override public boolean a(PtrFrameLayout frame, View content, View header) {
        return c.b(frame, parent.loadMoreListview, header);
    }
}
