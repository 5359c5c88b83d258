/*
 * Task posted with a delay by WelcomePageChangeListener after the last guide page, which moves the
 * welcome screen on to home.
 */
package com.android.base;

class WelcomeFinishRunnable implements Runnable {

    final WelcomePageChangeListener pageChangeListener;

    WelcomeFinishRunnable(WelcomePageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void run() {
        pageChangeListener.activity.goToHome();
    }
}
