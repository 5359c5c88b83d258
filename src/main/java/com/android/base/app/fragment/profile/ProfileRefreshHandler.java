/*
 * Drives the profile's pull-to-refresh. When a user is logged in, a pull fetches user info through
 * UserInfoCallback, which ends the refresh. When no one is logged in, a pull just posts
 * RefreshRunnable to end it after 200 ms.
 */
package com.android.base.app.fragment.profile;

import android.os.Handler;
import android.view.View;

import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ProfileRefreshHandler implements PtrHandler {
    final FragmentProfile profile;

    ProfileRefreshHandler(FragmentProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        if (UserSession.getInstance().isLoggedIn()) {// 已登录
            ApiRequests.fetchUserInfo(profile.context, new UserInfoCallback(profile));
        } else {
            new Handler().postDelayed(new RefreshRunnable(this), 200);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Pulling is allowed only when profile.scrollView is scrolled to its top, rather than the
        // frame's own content view.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, profile.scrollView, header);
    }
}
