/*
 * Ends the profile's running pull-to-refresh when the delayed post from ProfileRefreshHandler
 * fires.
 */
package com.android.base.app.fragment.profile;

class RefreshRunnable implements Runnable {
    final ProfileRefreshHandler owner;

    RefreshRunnable(ProfileRefreshHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.profile.refreshFrame.refreshComplete();
    }
}
