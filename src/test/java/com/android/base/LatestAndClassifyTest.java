/*
 * Robolectric tests of home's second and third tabs: latest deals, with winners, paging and retry,
 * and categories, with their goods, countdown, live prices and retry. showTab starts HomeActivity,
 * taps a tab and runs the fragment switch at once, so the tab's views can be looked up right away.
 * sell() gives a good's current round one bid and expires it, which is what makes a deal appear
 * under latest deals.
 */
package com.android.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.android.base.server.StubServer;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Home's latest-deals and category tabs (issue 9). */
public class LatestAndClassifyTest extends AppTest {
    private HomeActivity home;

    /** Home with the tab of the given index tapped. */
    private void showTab(int index) {
        home = start(HomeActivity.class);
        // executePendingTransactions runs the fragment switch now, so findViewById finds the new
        // tab's views right after this call.
        home.tabHost.getTabWidget().getChildAt(index).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
    }

    private List<String> screen() {
        return texts(home.getWindow().getDecorView());
    }

    /**
     * Bids on the good's current round as the given token, then expires it, so that round is sold
     * to that bidder.
     */
    private void sell(int goodId, String bidderToken) {
        int round = server.store.roundOf(goodId);
        server.store.bidAs(bidderToken, round, 1);
        server.store.expire(round);
    }

    @Test
    public void latestDealsShowTheWinnersLastSoldFirstAndOpenTheGood() throws Exception {
        String other = server.store.createUser("13900000002", "abc123", 0);
        // Good 1's round gets its bid first but is expired last, after a short sleep that keeps
        // the two expiry times apart; its winner coming first on screen shows the newest sale is
        // listed first.
        int first = server.store.roundOf(1);
        server.store.bidAs(other, first, 1);
        sell(2, server.store.createUser("13900000003", "abc123", 0));
        Thread.sleep(5);
        server.store.expire(first);
        showTab(1);
        waitFor(() -> screen().contains("13900000002") && screen().contains("13900000003"));
        assertTrue(screen().indexOf("13900000002") < screen().indexOf("13900000003"));
        tap(home.getWindow().getDecorView(), "13900000002");
        started(ShopDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h6000dp")
    public void latestDealsLoadMore() throws Exception {
        String other = server.store.createUser("13900000002", "abc123", 0);
        // Twenty-one sales alternate between goods 1 and 2 (even i sells good 1). The tall screen
        // from the annotation lets the list reach its end without scrolling, and the wait needs
        // more rows than the 21 sales, so paging has to have run.
        for (int i = 0; i < 21; i++) {
            sell(i % 2 == 0 ? 1 : 2, other);
        }
        showTab(1);
        ListView list = (ListView) ((PtrListView) home.findViewById(R.id.listview)).getContentView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 21);
    }

    @Test
    public void latestDealsRetryAfterAFailure() throws Exception {
        // The first load fails against the stopped server. The new proxy server has its own store,
        // so the user and the sale are created again on it before the retry tap.
        server.stop();
        showTab(1);
        View empty = home.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        server = StubServer.startAsProxy();
        String other = server.store.createUser("13900000002", "abc123", 0);
        sell(2, other);
        empty.performClick();
        waitFor(() -> screen().contains("13900000002"));
    }

    @Test
    public void categoriesListTypesAndTheirGoods() throws Exception {
        showTab(2);
        // The category list opens with a first category whose goods include Phone X; tapping
        // Computers swaps the goods shown.
        waitFor(() -> screen().contains("Computers") && screen().contains("Phone X"));
        tap(home.getWindow().getDecorView(), "Computers");
        waitFor(() -> screen().contains("Laptop Pro") && !screen().contains("Phone X"));
        tap(home.getWindow().getDecorView(), "Laptop Pro");
        started(ShopDetailActivity.class);
    }

    @Test
    public void categoryRowsFollowTheBids() throws Exception {
        showTab(2);
        waitFor(() -> screen().contains("Phone X"));
        // After 1.5 seconds of idle time the countdown must be showing a running time, not the
        // zero value.
        idle(1500);
        assertNotEquals("00:00:00", ((TextView) home.findViewById(R.id.countdown)).getText().toString());
        String other = server.store.createUser("13900000002", "abc123", 0);
        // The bid comes after the tab has loaded, so the price has to arrive through live updates;
        // it sits inside a longer text, hence the contains match.
        server.store.bidAs(other, server.store.roundOf(1), 1);
        waitFor(() -> screen().stream().anyMatch(t -> t.contains("0.10")));
    }

    @Test
    public void categoriesRetryAndMessageIcon() throws Exception {
        // A failed first load shows the empty view; tapping it after restarting the server reloads
        // the categories.
        server.stop();
        showTab(2);
        View empty = home.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        server = StubServer.startAsProxy();
        empty.performClick();
        waitFor(() -> screen().contains("Computers"));
        // The message icon asks for login first, then opens messages once logged in.
        home.findViewById(R.id.top_right_iv).performClick();
        started(LoginActivity.class);
        loggedIn(0);
        home.findViewById(R.id.top_right_iv).performClick();
        started(MessageMainActivity.class);
    }
}
