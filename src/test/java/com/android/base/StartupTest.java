/*
 * These Robolectric tests drive the app's startup path: WelcomeActivity asks the server for a
 * version, then hands off to HomeActivity and its four tabs. Each test sets up one condition (a
 * newer published version, a stopped server, a missing network, a denied permission or an expired
 * saved token), starts a screen, and checks where the app ends up: which activity is started next,
 * which dialog or toast shows, and which activities finish. The server, app and the start, waitFor
 * and text helpers come from AppTest. splashEnd is the shared step that lets the splash run until
 * it either starts its next screen or finishes.
 */
package com.android.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TabWidget;
import android.widget.TextView;

import com.android.base.app.activity.profile.SettingMainActivity;
import com.android.base.app.fragment.classify.FragmentClassify;
import com.android.base.app.fragment.latest.FragmentLatestDeal;
import com.android.base.app.fragment.main.FragmentAppMain;
import com.android.base.app.fragment.profile.FragmentProfile;

import com.android.base.entity.UserSession;
import com.flyco.dialog.widget.NormalDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends AppTest {
    /** Runs the splash to its end and returns the screen it opened. */
    private Intent splashEnd(WelcomeActivity welcome) throws InterruptedException {
        // The wait also ends when the splash finishes. In that case nothing may have been started
        // and the result below is null.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null || welcome.isFinishing());
        return shadowOf(welcome).peekNextStartedActivity();
    }

    @Test
    public void splashReachesHomeFeed() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // This only prints the splash window's texts for diagnosis and asserts nothing.
        System.out.println(WelcomeActivity.class.getSimpleName() + ": " + texts(welcome.getWindow().getDecorView()));
        Intent next = splashEnd(welcome);
        // The splash must have targeted HomeActivity. startWith then launches Home from that same
        // intent, so whatever the splash put into it reaches Home.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = startWith(next, HomeActivity.class);
        // Waiting for the text Phone X in Home's window makes the checks below run on a filled
        // feed, not on the first empty layout.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("Phone X"));
        System.out.println(HomeActivity.class.getSimpleName() + ": " + texts(home.getWindow().getDecorView())
                + ", " + home.tabHost.getTabWidget().getChildCount() + " tab indicators");
        // Before any tab is clicked, home_tab_content must hold FragmentAppMain. The widget must
        // have one indicator per tab, four in all.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) instanceof FragmentAppMain);
        assertEquals(4, home.tabHost.getTabWidget().getChildCount());
    }

    @Test
    public void tappedTabIndicatorOpensItsTabStyledAsCurrent() {
        HomeActivity home = start(HomeActivity.class);
        TabWidget tabs = home.tabHost.getTabWidget();
        int current = home.getResources().getColor(R.color.colorPrimary);
        // shown[i] is the fragment expected after clicking indicator (i + 1) % 4. For example, i =
        // 0 clicks indicator 1 and expects FragmentLatestDeal, and i = 3 clicks indicator 0 and
        // expects FragmentAppMain. The loop therefore leaves the starting tab first and ends back
        // on it.
        Class<?>[] shown = {FragmentLatestDeal.class, FragmentClassify.class, FragmentProfile.class, FragmentAppMain.class};
        for (int i = 0; i < shown.length; i++) {
            int tab = (i + 1) % shown.length;
            tabs.getChildAt(tab).performClick();
            // The tab switch commits a fragment transaction. Running pending transactions here
            // makes findFragmentById see the new fragment instead of the old one.
            home.getSupportFragmentManager().executePendingTransactions();
            assertTrue(shown[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content)));
            for (int j = 0; j < shown.length; j++) {
                TextView title = (TextView) tabs.getChildAt(j).findViewById(R.id.tabster_title);
                // Only the clicked indicator's title may use colorPrimary. Every other title must
                // use a different color.
                assertEquals(j == tab, title.getCurrentTextColor() == current);
            }
        }
    }

    @Test
    public void declinedMustUpdateClosesTheApp() throws Exception {
        // With this newer version published on the test server, the splash must stop at a
        // NormalDialog that shows the version text.
        server.store.publishVersion("2.0", 2, "y");
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本V.2.0"));
        // Button 0 is the dialog's first button. Declining must finish the splash without starting
        // any other screen.
        clickDialogButton(0);
        assertTrue(welcome.isFinishing());
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity());
    }

    @Test
    public void retryWithoutNetworkLeavesOnlyTheNoNetworkDialog() throws Exception {
        // With the server stopped, the version request fails and the splash shows a NormalDialog
        // that offers a retry.
        server.stop();
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
        Dialog retry = ShadowDialog.getLatestDialog();
        // The active network is cleared before retry is pressed. The retry must then close its own
        // dialog and open a new one, and no loading indicator may be left showing.
        shadowOf(welcome.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        clickDialogButton(1);
        assertFalse(retry.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != retry && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(loadingShown());
    }

    @Test
    public void versionAnswerWithoutDataGoesOn() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The callback is called directly with code 200 and an empty data string. The splash must
        // treat this as no update and still go on to HomeActivity.
        new VersionCheckCallback(welcome).onResponse("{\"code\":\"200\",\"data\":\"\"}", 0);
        assertEquals(HomeActivity.class.getName(), splashEnd(welcome).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionClosesTheSplash() {
        // The splash must stay open while the permission result is pending. A denied result
        // delivered by hand must show a toast and finish it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertFalse(welcome.isFinishing());
        welcome.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void expiredTokenLandsLoggedOut() throws Exception {
        // A saved token the server does not accept must not hold the splash back. The app still
        // reaches Home, with the session logged out.
        UserSession.getInstance().saveToken(app, "expired");
        WelcomeActivity welcome = start(WelcomeActivity.class);
        Intent next = splashEnd(welcome);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void anExpiredSessionAnswerReturnsToTheSplash() throws Exception {
        UserSession.getInstance().saveToken(app, "expired");
        // Opening this screen with the rejected token must send the app back to WelcomeActivity
        // and clear the session.
        start(com.android.base.app.activity.profile.MyJingPaiActivity.class);
        started(WelcomeActivity.class);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void backTwiceClosesHomeAndTheScreensStillOpen() throws Exception {
        // One Settings screen and one Home screen are created and destroyed first. The last
        // assertion then checks that the exit finishes only activities that are still alive and
        // never calls finish on these destroyed ones.
        ActivityController<SettingMainActivity> closedSettings = Robolectric.buildActivity(SettingMainActivity.class).setup();
        ActivityController<HomeActivity> closedHome = Robolectric.buildActivity(HomeActivity.class).setup();
        closedSettings.pause().stop().destroy();
        closedHome.pause().stop().destroy();
        SettingMainActivity settings = start(SettingMainActivity.class);
        HomeActivity home = start(HomeActivity.class);
        // The first back press only shows a toast and keeps Home open. The second one finishes
        // Home along with the Settings screen that is still open, which is awaited because it may
        // finish later.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        waitFor(settings::isFinishing);
        assertFalse(closedSettings.get().isFinishing() || closedHome.get().isFinishing());
    }
}
