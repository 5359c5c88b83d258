/*
 * Sets up every screen test under Robolectric. Before each test it starts the in-process server
 * the app reaches through its proxy settings, grants four runtime permissions and clears the
 * session; after each test it stops the server. The helpers start activities, advance the main
 * looper while background replies arrive, and search view trees for texts, buttons and clickable
 * parents. The current field lets a timeout report what the last started screen showed.
 */
package com.android.base;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.StringBuilderPrinter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.android.base.entity.UserSession;
import com.android.base.server.StubServer;
import com.frame.base.widgets.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs in-process and the app reaches it through the
 * proxy settings; the four runtime permissions are granted; the session starts logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server per test, so accounts and SMS codes never carry over between tests.
     */
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.startAsProxy();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so screens never stop on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // Clears any login left by an earlier test.
        UserSession.getInstance().clear(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, in steps of 50 ms of its clock, until the condition holds (10 s of real time at most). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, so a condition that never holds fails
        // after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                Activity shown = current;
                // The message lists the visible texts of the last started screen; screens started
                // without start or startWith are not tracked.
                throw new AssertionError("timed out; the screen shows " + (shown == null ? "nothing" : texts(shown.getWindow().getDecorView())));
            }
            // Runs queued main-thread work and advances the looper clock 50 ms, firing due timers
            // and posted callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            // Real sleep gives other threads time to answer requests before the next check.
            Thread.sleep(5);
        }
    }

    /** Lets ms of the app's time pass, answering its requests as they come. */
    protected void idle(long ms) throws InterruptedException {
        // Steps of 50 ms, rounded up: 2000 gives 40 steps, 120 gives 3, so 150 ms pass.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            // Longer real sleep per step than waitFor, since no condition ends the loop early.
            Thread.sleep(20);
        }
    }

    /** The steps of CountDownTimers waiting on the main looper: the screens' pending polls. */
    protected static int pendingPolls() {
        StringBuilder dump = new StringBuilder();
        // Dumps the main looper's message queue as text, one entry per pending message.
        Looper.getMainLooper().dump(new StringBuilderPrinter(dump), "");
        // The limit -1 keeps trailing empty pieces, so pieces minus one is the match count: two
        // matches give three pieces, so 2.
        return dump.toString().split("CountDownTimer", -1).length - 1;
    }

    /** Whether a loading indicator is showing. */
    protected static boolean loadingShown() {
        // Counts only LoadingDialog instances still showing, not ones shown earlier and dismissed.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /** The screen the test started last. */
    protected Activity current;

    protected <T extends Activity> T start(Class<T> type) {
        return startWith(new Intent(app, type), type);
    }

    protected <T extends Activity> T startWith(Intent intent, Class<T> type) {
        // setup runs create, start and resume, so views exist and listeners are wired when this
        // returns.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        current = activity;
        return activity;
    }

    /** The activity that the package manager resolves intent to, as Android would start it. */
    protected Class<? extends Activity> resolved(Intent intent) throws ClassNotFoundException {
        // Goes through the manifest, so a screen not declared there fails the assert rather than
        // being built directly.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent.getComponent(), info);
        return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    }

    /** Logs a new account in, as the login screen would leave it; returns its phone. */
    protected String loggedIn(int rechargeMoney) {
        // A fixed phone is fine since each test gets an empty server.
        String phone = "13800000001";
        // The value createUser returns is saved as the session token, skipping the login screen.
        UserSession.getInstance().saveToken(app, server.store.createUser(phone, "abc123", rechargeMoney));
        return phone;
    }

    /** The next screen the app started, waited for; it must be of type. */
    protected Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it took; getNextStartedActivity
        // removes it from the queue, so each intent is seen once.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The intent needs an explicit component; the class name must match exactly, not just a
        // subclass.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The views under root whose text is text. */
    protected static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // Exact, whole-text match; the walk covers hidden views too.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** Taps the view showing text under root, as a finger would: the nearest view that takes clicks gets it. */
    protected static void tap(View root, String text) {
        // Takes the first match in depth-first order; no match throws.
        View view = withText(root, text).get(0);
        // Climbs to the nearest ancestor with a click listener, since the text often sits in a row
        // that holds the listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks button index (0 = left) of the dialog shown last. */
    protected static void clickDialogButton(int index) {
        List<Button> buttons = new ArrayList<>();
        // Searches the most recently shown dialog's window.
        collectButtons(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        buttons.get(index).performClick();
    }

    private static void collectButtons(View view, List<Button> buttons) {
        // A Button's own children are not searched; buttons are collected in depth-first layout
        // order.
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    /** The texts of the visible text views under view. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so its texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
