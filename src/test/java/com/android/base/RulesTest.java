/*
 * Checks the rules the app's helpers and widgets keep: price formatting, phone and password
 * checks, cache size and clearing, request signing, adapter row binding, the empty view's states
 * and the pull-to-refresh list's listener calls. Most tests call the code directly on the test
 * Application. The signing test starts a JDK `HttpServer` on loopback and sets the
 * `http.proxyPort` system property to its port, so it can capture the form the app sends. The list
 * test uses a started activity so the list can lay out, and uses `idle` to let layout and timing
 * pass.
 */
package com.android.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.android.base.adapter.ClassifyShopListAdapter;
import com.android.base.adapter.MessageAdapter;
import com.android.base.adapter.ShaiDanListAdapter;
import com.android.base.adapter.ShopGridAdapter;
import com.android.base.adapter.ShopListAdapter;
import com.android.base.entity.MsgEntity;
import com.android.base.entity.ShaiDanEntity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UpItemEntity;
import com.android.base.http.ApiRequests;
import com.android.base.utils.Md5Util;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.CacheUtils;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.pulltorefresh.PtrListView;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on (issues 4 and 5). */
public class RulesTest extends AppTest {
    @Test
    public void pricesHaveTwoDecimalsRoundedHalfUp() {
        // Half-up rounding: 2.345 becomes "2.35", and whole numbers still get two decimals.
        assertEquals("0.10", PriceFormatter.format(0.1));
        assertEquals("2.35", PriceFormatter.format(2.345));
        assertEquals("5.00", PriceFormatter.format(5));
    }

    @Test
    public void phoneNumbersAndPasswords() {
        // Eleven digits starting with 13 pass. A number starting with 12 fails, and so do ten
        // digits.
        assertTrue(PhoneUtil.isPhoneNumber("13800000000"));
        assertFalse(PhoneUtil.isPhoneNumber("12800000000"));
        assertFalse(PhoneUtil.isPhoneNumber("1380000000"));
        // Letters and digits pass. An underscore fails, and so does a 17-character string of
        // digits.
        assertTrue(StringUtils.isValidPassword("abc123"));
        assertFalse(StringUtils.isValidPassword("abc_123"));
        assertFalse(StringUtils.isValidPassword("12345678901234567"));
    }

    @Test
    public void cacheSizeGrowsWithTheFilesAndClearingEmptiesIt() throws Exception {
        // Clearing first makes the size start from zero whatever earlier tests left behind.
        CacheUtils.clearAllCache(app);
        assertEquals("0K", CacheUtils.getCacheSize(app));
        File dir = new File(app.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            // 3 * 1024 * 1024 / 2 = 1572864 bytes, exactly 1.5 MiB, which is reported as "1.50MB".
            out.write(new byte[3 * 1024 * 1024 / 2]);
        }
        assertEquals("1.50MB", CacheUtils.getCacheSize(app));
        CacheUtils.clearAllCache(app);
        assertEquals("0K", CacheUtils.getCacheSize(app));
        // Clearing empties the cache dir's contents but keeps the directory itself.
        assertTrue(app.getCacheDir().exists());
    }

    @Test
    public void requestsAreSignedOverTheirSortedNonEmptyFields() throws Exception {
        Map<String, String> form = new HashMap<>();
        // Port 0 lets the OS choose a free loopback port. The handler parses the urlencoded body
        // into `form` and answers "{}" with a declared length of 2 bytes.
        HttpServer capture = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        capture.createContext("/", exchange -> {
            com.android.base.server.StubServer.parseQuery(
                    new String(com.android.base.server.StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        capture.start();
        // The app's request is expected to reach the capture server through this proxy port, so
        // the form can be read here.
        System.setProperty("http.proxyPort", String.valueOf(capture.getAddress().getPort()));
        String[] answer = new String[1];
        // Page 2, with empty strings for the other arguments. Empty fields are still sent, as
        // `type_id` shows, but are left out of the signature.
        ApiRequests.fetchHomeGoodBidList(app, "", 2, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                answer[0] = e.toString();
            }

            @Override
            public void onResponse(String response, int id) {
                answer[0] = response;
            }
        });
        waitFor(() -> answer[0] != null);
        capture.stop(0);
        assertEquals("{}", answer[0]);
        assertEquals("2", form.get("page"));
        assertEquals("", form.get("type_id"));
        // Only the non-empty fields go into the signed string, sorted by key (page, then
        // requestTime) and ending in "&key=". Its upper-case MD5 must equal the `sign` that was
        // sent.
        String signed = "page=2&requestTime=" + form.get("requestTime") + "&key=";
        assertEquals(Md5Util.md5(signed.getBytes()).toUpperCase(), form.get("sign"));
    }

    @Test
    public void adapterRowsFollowTheirList() {
        MessageAdapter adapter = new MessageAdapter(app, R.layout.listview_item_message);
        MsgEntity read = new MsgEntity();
        read.setContent("read");
        read.setIsRead(1);
        MsgEntity unread = new MsgEntity();
        unread.setContent("unread");
        adapter.addAll(Arrays.asList(read, unread));
        FrameLayout parent = new FrameLayout(app);
        // Row 1 is built fresh with no `convertView`. Passing that view back for row 0 must reuse
        // it and rebind its title.
        View row = adapter.getView(1, null, parent);
        assertEquals("unread", ((TextView) row.findViewById(R.id.msg_title)).getText().toString());
        assertEquals(row, adapter.getView(0, row, parent));
        assertEquals("read", ((TextView) row.findViewById(R.id.msg_title)).getText().toString());
        // `clear` empties the adapter. Calling `setData` twice must replace the list, not append
        // to it, leaving one item.
        adapter.clear();
        assertEquals(0, adapter.getCount());
        adapter.setData(new ArrayList<>(Arrays.asList(unread)));
        adapter.setData(new ArrayList<>(Arrays.asList(read)));
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void recycledPostRowsAndLongerPollAnswersKeepToTheirOwnItems() {
        ShaiDanListAdapter posts = new ShaiDanListAdapter(app, R.layout.item_shaidan);
        ShaiDanEntity withImages = new ShaiDanEntity();
        // Two image URLs joined by "||" give a grid of two cells.
        withImages.setBask_imgs("http://p.app.example/a.png||http://p.app.example/b.png");
        posts.addAll(Arrays.asList(withImages, new ShaiDanEntity()));
        FrameLayout parent = new FrameLayout(app);
        View row = posts.getView(0, null, parent);
        GridView grid = (GridView) row.findViewById(R.id.photo_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Rebinding the same row to a post without images must remove the grid's adapter, so no
        // photos from the earlier post remain.
        posts.getView(1, row, parent);
        assertNull(grid.getAdapter());

        // The answer has two items for a single shop. Each adapter must apply item 0 to shop 0 and
        // skip the extra one, neither adding rows nor failing, so there is still one shop priced
        // 0.1.
        List<ShopEntity> shops = new ArrayList<>(Arrays.asList(new ShopEntity()));
        List<UpItemEntity> answer = new ArrayList<>();
        for (double price : new double[]{0.1, 0.2}) {
            UpItemEntity item = new UpItemEntity();
            item.setCurrent_price(price);
            answer.add(item);
        }
        new ShopGridAdapter(app, shops).updateItems(-1, answer);
        new ShopListAdapter(app, shops).updateItems(-1, answer);
        new ClassifyShopListAdapter(app, shops).updateBidData(-1, answer);
        assertEquals(1, shops.size());
        assertEquals(0.1, shops.get(0).getCurrent_price(), 0);
    }

    @Test
    public void emptyViewStates() {
        // State 0 is visible and clickable, and 2 is visible but not clickable. State 4 makes the
        // first child visible, and 3 hides the whole view.
        EmptyView empty = new EmptyView(app, null);
        empty.setState(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.isClickable());
        empty.setState(2);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertFalse(empty.isClickable());
        empty.setState(4);
        assertEquals(View.VISIBLE, empty.getChildAt(0).getVisibility());
        empty.setState(3);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void pullListTellsItsListenersOnceAndStopsWhenThereIsNoMore() throws Exception {
        // A started `MainActivity` supplies the window the list needs to measure and lay out.
        MainActivity host = start(MainActivity.class);
        View page = android.view.LayoutInflater.from(host).inflate(R.layout.fragment_list_only, null);
        host.setContentView(page);
        PtrListView list = (PtrListView) page.findViewById(R.id.listview);
        List<String> heard = new ArrayList<>();
        list.setOnPullDownRefreshListener(frame -> heard.add("refresh"));
        list.setOnLoadMoreRefreshListener(frame -> heard.add("more"));
        // `autoRefresh` calls the pull-down listener once and does not call the load-more
        // listener.
        list.autoRefresh();
        assertEquals(Arrays.asList("refresh"), heard);
        list.setAdapter(new android.widget.ArrayAdapter<>(host, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        idle(300);
        // Filling rows while the refresh is still running must not trigger load-more.
        assertEquals(Arrays.asList("refresh"), heard);
        list.refreshComplete();
        // After `refreshComplete` and a second of idle time, a new layout pass calls load-more
        // exactly once.
        idle(1000);
        list.requestLayout();
        idle(300);
        assertEquals(Arrays.asList("refresh", "more"), heard);
        // With `hasMore` false, finishing the load and laying out again must not call load-more a
        // second time.
        list.setHasMore(false);
        list.loadMoreComplete();
        list.requestLayout();
        idle(300);
        assertEquals(Arrays.asList("refresh", "more"), heard);
    }
}
