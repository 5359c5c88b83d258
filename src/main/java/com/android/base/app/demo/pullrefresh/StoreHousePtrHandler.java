package com.android.base.app.demo.pullrefresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c;
import in.srain.cube.views.ptr.g;

class StoreHousePtrHandler implements g {
    final PullRefreshMainActivity parent;

    StoreHousePtrHandler(PullRefreshMainActivity parent) {
        this.parent = parent;
    }

    @Override public void a(PtrFrameLayout frame) {
        frame.postDelayed(new StoreHouseRefreshTask(this), 1800);
    }

    @Override public boolean a(PtrFrameLayout frame, View content, View header) {
        return c.b(frame, content, header);
    }
}
