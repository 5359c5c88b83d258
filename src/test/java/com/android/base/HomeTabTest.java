/*
 * Robolectric tests of HomeActivity's first tab, driven against the seeded stub server: banner,
 * service shortcuts, marquee of sold goods, goods list with its sub-tabs, live prices, favourites
 * and the message icon. homeShowing starts the activity and waits for a text so each test begins
 * with the first load done. screen() reads all texts from the home window, and list() unwraps the
 * pull-to-refresh widget to reach its inner ListView, where row views such as the favourite heart
 * are found.
 */
package com.android.base;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.base.app.activity.CommonWebViewActivity;
import com.android.base.app.activity.common.ChongZhiMainActivity;
import com.android.base.app.activity.common.ShaiDanMainActivity;
import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.app.activity.common.StaticPageActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.main.ShopClassifyListActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home's first tab (issue 8). */
public class HomeTabTest extends AppTest {
    /**
     * Set by homeShowing or start; screen() and list() read it.
     */
    private HomeActivity home;

    private HomeActivity homeShowing(String text) throws InterruptedException {
        home = start(HomeActivity.class);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains(text));
        return home;
    }

    private List<String> screen() {
        return texts(home.getWindow().getDecorView());
    }

    /**
     * PtrListView wraps the real ListView; findViewById on it returns the first matching row view,
     * which here is the first good's row.
     */
    private ListView list() {
        return (ListView) ((PtrListView) home.findViewById(R.id.listview)).getContentView();
    }

    @Test
    public void feedShowsBannerShortcutsMarqueeAndGoods() throws Exception {
        String other = server.store.createUser("13900000002", "abc123", 0);
        // A sold round of good 4 gives the marquee a line to show. Its name is matched with
        // contains because it sits inside a longer line of text.
        server.store.bidAs(other, server.store.roundOf(4), 1);
        server.store.expire(server.store.roundOf(4));
        homeShowing("Phone X");
        waitFor(() -> screen().stream().anyMatch(t -> t.contains("Shopping Card 100")));
        assertTrue(screen().contains("Phones"));
        // The banner's ViewPager is the first child of cb_header, and its adapter holds two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.cb_header)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
    }

    /** A screen tall enough to show the whole first page, so the list is at its end. */
    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    public void loadMoreAppendsTheNextPage() throws Exception {
        homeShowing("Phone X");
        // Nothing is scrolled here; Earbuds can only show once the next page has been requested
        // and appended.
        waitFor(() -> screen().contains("Earbuds"));
    }

    @Test
    public void goodsTabsReloadTheGridAndFavouritesAskForLogin() throws Exception {
        homeShowing("Phone X");
        home.findViewById(R.id.tab_two_tv).performClick();
        // The second goods tab reloads the grid: one good drops out and another comes in.
        waitFor(() -> !screen().contains("Rice Cooker") && screen().contains("Phone Mini"));
        // Switching away and back, then idling three seconds, must leave exactly one pending poll,
        // so each reload replaces the poll before it instead of adding one.
        home.findViewById(R.id.tab_one_tv).performClick();
        home.findViewById(R.id.tab_two_tv).performClick();
        idle(3000);
        assertEquals(1, pendingPolls());
        // The third tab, the favourites, needs a session and opens login first.
        home.findViewById(R.id.tab_three_tv).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void unreachableServerShowsTheEmptyView() throws Exception {
        // With the server stopped, the first load fails and the empty view is shown in place of
        // the feed.
        server.stop();
        home = start(HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void livePricesFollowTheBids() throws Exception {
        homeShowing("Phone X");
        // The bid is placed after the feed has loaded, so the new price can only come from the
        // live updates.
        String other = server.store.createUser("13900000002", "abc123", 0);
        server.store.bidAs(other, server.store.roundOf(1), 1);
        waitFor(() -> screen().contains("0.10"));
    }

    @Test
    public void bannerOpensTheWebPageAndMarqueeTheGood() throws Exception {
        String other = server.store.createUser("13900000002", "abc123", 0);
        // A sold round of good 2 makes sure the marquee has an entry to click.
        server.store.bidAs(other, server.store.roundOf(2), 1);
        server.store.expire(server.store.roundOf(2));
        homeShowing("Phone X");
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.cb_header)).getChildAt(0);
        // The banner's first page opens the web page, whose URL ends in about.html.
        banner.getChildAt(0).performClick();
        Intent web = started(CommonWebViewActivity.class);
        assertTrue(web.getStringExtra("data_url").endsWith("about.html"));
        ViewGroup marquee = (ViewGroup) home.findViewById(R.id.marqueeView);
        waitFor(() -> marquee.getChildCount() > 0);
        marquee.getChildAt(0).performClick();
        started(ShopDetailActivity.class);
    }

    @Test
    public void serviceShortcutsOpenTheirScreens() throws Exception {
        homeShowing("Phone X");
        ViewGroup grid = (ViewGroup) home.findViewById(R.id.gridView);
        // Grid shortcuts in order: 0 opens the category list with data_id 1, 1 is recharge and
        // needs login, 2 opens the shared posts and 3 a static page of type kfzx. After logging
        // in, shortcut 1 opens recharge directly.
        grid.getChildAt(0).performClick();
        assertEquals(1, started(ShopClassifyListActivity.class).getIntExtra("data_id", 0));
        grid.getChildAt(1).performClick();
        started(LoginActivity.class);
        grid.getChildAt(2).performClick();
        started(ShaiDanMainActivity.class);
        grid.getChildAt(3).performClick();
        assertEquals("kfzx", started(StaticPageActivity.class).getStringExtra("data_type"));
        loggedIn(0);
        grid.getChildAt(1).performClick();
        started(ChongZhiMainActivity.class);
    }

    @Test
    public void hotCategoryListOpensTheGood() throws Exception {
        // The category list is opened directly with category 1; it must show that category's goods
        // and leave out a good from another category.
        Intent intent = new Intent(app, ShopClassifyListActivity.class).putExtra("data_id", 1).putExtra("data_title", "Phones");
        ShopClassifyListActivity classify = startWith(intent, ShopClassifyListActivity.class);
        waitFor(() -> texts(classify.getWindow().getDecorView()).contains("Phone Mini"));
        assertFalse(texts(classify.getWindow().getDecorView()).contains("Rice Cooker"));
        tap(classify.getWindow().getDecorView(), "Phone X");
        started(ShopDetailActivity.class);
    }

    @Test
    public void heartTogglesTheFavourite() throws Exception {
        loggedIn(0);
        homeShowing("Phone X");
        // The toast count before the tap is the baseline; the wait ends once the favourite call
        // answers with a toast.
        int toasts = ShadowToast.shownToastCount();
        list().findViewById(R.id.collectIcon).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        idle(1500);
        // The heart is looked up again after the idle, and drawables are compared by constant
        // state because getDrawable returns a separate instance each time.
        ImageView heart = (ImageView) list().findViewById(R.id.collectIcon);
        assertEquals(home.getResources().getDrawable(R.drawable.lml_icon_liked).getConstantState(), heart.getDrawable().getConstantState());
        // The favourites tab then lists only the good just liked.
        home.findViewById(R.id.tab_three_tv).performClick();
        waitFor(() -> screen().contains("Phone X") && !screen().contains("Phone Mini"));
    }

    @Test
    public void messageIconAsksForLoginThenOpensMessages() throws Exception {
        homeShowing("Phone X");
        // The message icon first asks for login; the same tap after logging in opens messages.
        home.findViewById(R.id.top_right_iv).performClick();
        started(LoginActivity.class);
        loggedIn(0);
        home.findViewById(R.id.top_right_iv).performClick();
        started(MessageMainActivity.class);
    }
}
