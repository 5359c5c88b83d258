/*
 * Robolectric tests of the goods-detail screen and the bid-history screen, run against a stub
 * server whose store each test seeds with rounds, bids and expiries before or while a screen is
 * open. Each test opens ShopDetailActivity or JoinHistoryActivity with data_type and data_id
 * extras, waits for expected text, clicks views and checks which activity was started next. The
 * detail field holds the activity under test so screen() can read its texts. Tests that stop the
 * server assign a new instance to the inherited server field, so later store calls reach the new
 * store.
 */
package com.android.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base.app.activity.common.ChongZhiMainActivity;
import com.android.base.app.activity.common.JoinHistoryActivity;
import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.entity.UserSession;
import com.android.base.server.StubServer;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Good detail and bidding (issue 10), on a screen tall enough for the detail's headers. */
@Config(qualifiers = "w360dp-h2000dp")
public class DetailTest extends AppTest {
    /**
     * Assigned by open() or by tests that build the activity themselves; screen() reads it, so it
     * must be set before screen() is called.
     */
    private ShopDetailActivity detail;

    /**
     * In the tests below, data_type 1 is paired with a good id ("1", "3") and data_type 0 with a
     * round id from roundOf. Waiting for the good's name makes sure the first load has finished
     * before any assertion.
     */
    private ShopDetailActivity open(int dataType, String id) throws InterruptedException {
        Intent intent = new Intent(app, ShopDetailActivity.class).putExtra("data_type", dataType).putExtra("data_id", id);
        detail = startWith(intent, ShopDetailActivity.class);
        waitFor(() -> screen().contains("Phone X"));
        return detail;
    }

    private List<String> screen() {
        return texts(detail.getWindow().getDecorView());
    }

    /**
     * Creates a second bidder, separate from any logged-in user, and returns the token that bidAs
     * expects.
     */
    private String other() {
        return server.store.createUser("13900000002", "abc123", 0);
    }

    @Test
    public void detailShowsTheRoundAndFollowsItsBids() throws Exception {
        String other = other();
        // The first round gets a bid and is expired before the screen opens, so the screen starts
        // with a finished round and a later roundOf(1) call gives the round now running.
        int first = server.store.roundOf(1);
        server.store.bidAs(other, first, 1);
        server.store.expire(first);
        open(1, "1");
        assertTrue(screen().contains("4999.00"));
        // This bid is placed while the screen is already open, so its price and bidder can only
        // appear through the screen's own refresh, not its first load.
        server.store.bidAs(other, server.store.roundOf(1), 1);
        waitFor(() -> screen().contains("0.10") && screen().contains("13900000002"));
        detail.findViewById(R.id.top_right_iv).performClick();
        started(HomeActivity.class);
    }

    @Test
    public void countButtonsAndQuickPick() throws Exception {
        // The count field starts at 1, and each add or reduce tap moves it by one: two adds then
        // one reduce give 1 + 2 - 1 = 2.
        open(0, "" + server.store.roundOf(1));
        EditText num = (EditText) detail.findViewById(R.id.num_et);
        assertEquals("1", num.getText().toString());
        detail.findViewById(R.id.addi_v).performClick();
        detail.findViewById(R.id.addi_v).performClick();
        assertEquals("3", num.getText().toString());
        detail.findViewById(R.id.redusei_v).performClick();
        assertEquals("2", num.getText().toString());
        // The quick-pick choices live in the latest popup window the shadow application recorded;
        // picking 20 replaces the count rather than adding to it.
        View popup = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        withText(popup, "20").get(0).performClick();
        assertEquals("20", num.getText().toString());
        // With the field emptied, reduce leaves it empty while add sets it to 1.
        num.setText("");
        detail.findViewById(R.id.redusei_v).performClick();
        assertEquals("", num.getText().toString());
        detail.findViewById(R.id.addi_v).performClick();
        assertEquals("1", num.getText().toString());
    }

    @Test
    public void bidAsksForLoginThenBidsAndShowsTheAutoBid() throws Exception {
        open(0, "" + server.store.roundOf(1));
        // Without a session the bid button leads to login instead of bidding.
        detail.findViewById(R.id.sure_btn).performClick();
        started(LoginActivity.class);
        // The session user is created and given send money only after the login screen has
        // started, so the next tap on the same detail bids instead.
        loggedIn(0);
        UserSession.getInstance().getUser().setSend_money(100);
        idle(1500);
        ((EditText) detail.findViewById(R.id.num_et)).setText("3");
        detail.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> screen().contains("正在出价") && screen().contains("0.10"));
    }

    @Test
    public void recordsOnlyCoinsCountForRechargeOnlyGoods() throws Exception {
        loggedIn(0);
        UserSession.getInstance().getUser().setSend_money(100);
        // Good 3 is opened by good id while the user has send money only; the first tap leads to
        // recharge, and after recharge money is set the same tap bids, so only recharge coins
        // count for this good.
        Intent intent = new Intent(app, ShopDetailActivity.class).putExtra("data_type", 1).putExtra("data_id", "3");
        detail = startWith(intent, ShopDetailActivity.class);
        waitFor(() -> screen().contains("Laptop Pro"));
        detail.findViewById(R.id.sure_btn).performClick();
        started(ChongZhiMainActivity.class);
        UserSession.getInstance().getUser().setRecharge_money(100);
        detail.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> screen().contains("正在出价"));
    }

    @Test
    public void favouriteFromTheDetail() throws Exception {
        loggedIn(0);
        open(1, "1");
        TextView collect = (TextView) detail.findViewById(R.id.collect_tv);
        // Index 1 of getCompoundDrawables is the top drawable. The wait compares by reference, so
        // any new drawable object after the tap counts as a change.
        Drawable before = collect.getCompoundDrawables()[1];
        collect.performClick();
        waitFor(() -> collect.getCompoundDrawables()[1] != before);
    }

    @Test
    public void tabsShowPostsCompletedRoundsAndRules() throws Exception {
        String other = other();
        // One bid on the current round followed by expiry gives a completed round with a winner,
        // which the second tab lists and the third tab replaces.
        server.store.bidAs(other, server.store.roundOf(1), 1);
        server.store.expire(server.store.roundOf(1));
        open(1, "1");
        detail.findViewById(R.id.menu_two_tv_1).performClick();
        waitFor(() -> screen().contains("成交人：13900000002"));
        detail.findViewById(R.id.menu_three_tv_1).performClick();
        waitFor(() -> !screen().contains("成交人：13900000002"));
    }

    @Test
    public void bidHistoryPullsRetriesAndGoesBack() throws Exception {
        String other = other();
        int round = server.store.roundOf(1);
        server.store.bidAs(other, round, 1);
        // With the server stopped the first history load fails and shows the empty view. The new
        // proxy server has its own store, so the second user and a bid on that store's round are
        // created again before the empty view is tapped to retry.
        server.stop();
        JoinHistoryActivity history = startWith(new Intent(app, JoinHistoryActivity.class).putExtra("data_id", "" + round), JoinHistoryActivity.class);
        View empty = history.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        server = StubServer.startAsProxy();
        server.store.bidAs(server.store.createUser("13900000002", "abc123", 0), server.store.roundOf(1), 1);
        history.getIntent();
        empty.performClick();
        waitFor(() -> texts(history.getWindow().getDecorView()).contains("13900000002"));
        // The back button finishes the history screen instead of starting another one.
        history.findViewById(R.id.btn_top_return).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void bidHistoryPullRightAfterItsRefreshEndsReloaded() throws Exception {
        int round = server.store.roundOf(1);
        server.store.bidAs(other(), round, 1);
        JoinHistoryActivity history = startWith(new Intent(app, JoinHistoryActivity.class).putExtra("data_id", "" + round), JoinHistoryActivity.class);
        PtrListView list = (PtrListView) history.findViewById(R.id.listview);
        // The pull starts only after the first load has ended, so it triggers a new refresh rather
        // than landing inside the running one.
        waitFor(() -> texts(list).contains("13900000002") && !list.isRefreshing());
        // A third bidder is added after the list loaded, so only the reload can show it.
        server.store.bidAs(server.store.createUser("13900000003", "abc123", 0), round, 1);
        long time = SystemClock.uptimeMillis();
        // Seven events at y = 100, 200 … 700, all stamped with the same time, drag the list 600 px
        // down: the first is ACTION_DOWN and the rest ACTION_MOVE; ACTION_UP at y = 700 releases
        // the drag.
        for (int y = 0; y <= 600; y += 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, 100 + y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 700, 0));
        assertTrue(list.isRefreshing());
        // getTop() == 0 checks that the content slid back into place after the refresh, so the
        // header's return animation has to end under test.
        waitFor(() -> texts(list).contains("13900000003") && !list.isRefreshing() && list.getContentView().getTop() == 0);
    }

    @Test
    public void detailKeepsOneBidPollAndStopsPollingOnBack() throws Exception {
        Intent intent = new Intent(app, ShopDetailActivity.class).putExtra("data_type", 1).putExtra("data_id", "1");
        // Built through a controller instead of startWith so the test can drive pause, stop and
        // destroy itself.
        ActivityController<ShopDetailActivity> page = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup();
        detail = page.get();
        waitFor(() -> screen().contains("Phone X"));
        // Nine seconds of idle time would queue many polls if each refresh added one. At most two
        // pending shows that they replace one another, and zero after destroy shows that leaving
        // the screen stops them.
        idle(9000);
        assertTrue(pendingPolls() <= 2);
        page.pause().stop().destroy();
        assertEquals(0, pendingPolls());
    }

    @Test
    public void nextRoundOpensTheGoodAgain() throws Exception {
        String other = other();
        int round = server.store.roundOf(1);
        server.store.bidAs(other, round, 1);
        server.store.expire(round);
        // The round is expired before opening, so the next button appears; it reopens the same
        // good by its good id with data_type 1, not by the old round id.
        open(0, "" + round);
        waitFor(() -> detail.findViewById(R.id.next_btn).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.next_btn).performClick();
        Intent next = started(ShopDetailActivity.class);
        assertEquals("1", next.getStringExtra("data_id"));
        assertEquals(1, next.getIntExtra("data_type", 0));
    }
}
