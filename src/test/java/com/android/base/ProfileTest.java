/*
 * Drives the profile tab and the screens it leads to, against the server that the AppTest base
 * holds in its `server` field. Most tests first set up server-side state through `server.store`: a
 * won round via `wonOrder`, extra bids, or an order status. Each test then starts an activity and
 * waits until the screen's visible texts show that state. The tall w360dp-h2000dp screen keeps
 * every row laid out, so texts can be found without scrolling. Tests that call `server.stop()`
 * start a new server afterwards, create the user on its store and save the new token before they
 * retry.
 */
package com.android.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.profile.AddressActivity;
import com.android.base.app.activity.profile.MyJingPaiActivity;
import com.android.base.app.activity.profile.MyMoneyMainActivity;
import com.android.base.app.activity.profile.OrderDetailActivity;
import com.android.base.app.activity.profile.PayGoodActivity;
import com.android.base.app.activity.profile.UserCenterActivity;
import com.android.base.entity.UserSession;
import com.android.base.server.StubServer;
import com.flyco.dialog.widget.NormalDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile tab and its screens (issue 13). */
@Config(qualifiers = "w360dp-h2000dp")
public class ProfileTest extends AppTest {
    /**
     * Set only by `showProfile`; tests that read it call `showProfile` first.
     */
    private HomeActivity home;

    /**
     * Starts the home screen and taps the tab at index 3, the fourth one.
     * `executePendingTransactions` runs the fragment change at once, so the profile views can be
     * found as soon as this returns.
     */
    private void showProfile() {
        home = start(HomeActivity.class);
        home.tabHost.getTabWidget().getChildAt(3).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Every visible text under the activity's decor view, as the base class's `texts` gathers
     * them. The tests check whether a text is present, not where it appears.
     */
    private List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A round of the good that the logged-in user won; its order has the given status. */
    private int wonOrder(int goodId, String status) {
        // The returned round id also serves as the order id, which is why callers pass the result
        // as `data_id`. The `PayGoodActivity` check below shows that the two match.
        int round = server.store.roundOf(goodId);
        // One bid of 1 from the session's token, so the logged-in account is the bidder when the
        // round expires on the next line. This needs a logged-in session first, since the token
        // comes from `UserSession`.
        server.store.bidAs(UserSession.getInstance().getToken(), round, 1);
        server.store.expire(round);
        // The status decides which action the order shows. The tests below pair "wp" with the pay
        // button and "ws" with the confirm-receipt action.
        server.store.setOrderStatus(round, status);
        return round;
    }

    @Test
    public void summaryShowsTheUserAndItsRefresh() throws Exception {
        showProfile();
        // Tapping the money row while logged out must open the login screen, not the assets
        // screen.
        home.findViewById(R.id.my_money_view).performClick();
        started(LoginActivity.class);
        // The amount given to `loggedIn` is the "30" looked for on the summary below.
        loggedIn(30);
        showProfile();
        // The phone number and the bound-phone label arrive from the server, so the test waits for
        // them instead of asserting at once.
        waitFor(() -> screen(home).contains("13800000001") && screen(home).contains("已绑定手机号"));
        assertTrue(screen(home).contains("30") && screen(home).contains("100"));
        // A bid of 1 on good 1's round. After the pull-to-refresh, the summary that showed "100"
        // must show "99".
        server.store.bidAs(UserSession.getInstance().getToken(), server.store.roundOf(1), 1);
        in.srain.cube.views.ptr.PtrFrameLayout frame = (in.srain.cube.views.ptr.PtrFrameLayout) home.findViewById(R.id.refrsh_frame);
        // Waits for the opening load's refresh to end, then lets 1.5 s of idle time pass before
        // `autoRefresh`. That way the "99" can only come from the refresh this test starts.
        waitFor(() -> !frame.isRefreshing());
        idle(1500);
        frame.autoRefresh();
        waitFor(() -> screen(home).contains("99"));
    }

    @Test
    public void userCentreUploadsTheAvatarAndSavesTheNickname() throws Exception {
        loggedIn(0);
        HomeActivity host = start(HomeActivity.class);
        UserCenterActivity centre = start(UserCenterActivity.class);
        centre.findViewById(R.id.header_iv).performClick();
        // Picks the first item of the avatar-source dialog. The next activity started for a result
        // is then the album request answered below.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent album = shadowOf(centre).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "face.png");
        // Writes a real 20x20 PNG into the cache dir, so the upload has a decodable image.
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        // Answers the album request with `RESULT_OK` and the file's URI. That starts the upload
        // whose success toast the test then waits for.
        shadowOf(centre).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) centre.findViewById(R.id.nick_name_et)).setText("Neo");
        centre.findViewById(R.id.save_btn).performClick();
        // Saving must both finish the screen and change the session's nickname. Waiting on both
        // keeps the assert from running before the server has answered.
        waitFor(() -> centre.isFinishing() && "Neo".equals(UserSession.getInstance().getUser().getNick_name()));
        // A header URL containing "/files/" shows the session now points at the file on the
        // server, not the local file.
        assertTrue(UserSession.getInstance().getUser().getHeader().contains("/files/"));
    }

    @Test
    public void addressPicksTheRegionAndSaves() throws Exception {
        loggedIn(0);
        HomeActivity host = start(HomeActivity.class);
        // Set before the activity starts, so the name field it fills on start can be checked.
        UserSession.getInstance().getUser().setConsignee_name("Li Lei");
        AddressActivity address = start(AddressActivity.class);
        assertEquals("Li Lei", ((EditText) address.findViewById(R.id.name_et)).getText().toString());
        address.findViewById(R.id.zone_et).performClick();
        // The region picker opens asynchronously, so the test waits until it is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.bigkoo.pickerview.OptionsPickerView);
        List<TextView> ok = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // Pressing OK without scrolling keeps the first entry of each column. That is why the zone
        // then reads "北京 北京 东城区".
        ok.get(0).performClick();
        assertEquals("北京 北京 东城区", ((TextView) address.findViewById(R.id.zone_et)).getText().toString());
        ((EditText) address.findViewById(R.id.address_et)).setText("Road 1");
        address.findViewById(R.id.save_btn).performClick();
        // Both the finish and the saved province are required. The province can only come from the
        // region picked above.
        waitFor(() -> address.isFinishing() && "北京".equals(UserSession.getInstance().getUser().getProvince_name()));
        assertEquals("Road 1", UserSession.getInstance().getUser().getConsignee_detaile_address());
    }

    @Test
    public void assetsShowTheBalancesAndBothLedgers() throws Exception {
        // The coins given here are the "7" checked on the assets screen right after it starts,
        // without waiting.
        loggedIn(7);
        server.store.bidAs(UserSession.getInstance().getToken(), server.store.roundOf(1), 1);
        // The recharge balance is set on the local session, not on the server, so it shows before
        // any answer arrives.
        UserSession.getInstance().getUser().setRecharge_money(7);
        MyMoneyMainActivity assets = start(MyMoneyMainActivity.class);
        assertTrue(screen(assets).contains("7"));
        // The first ledger page lists the bid made above under the good's name.
        waitFor(() -> screen(assets).contains("出价 Phone X"));
        ((ViewPager) assets.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> screen(assets).contains("注册赠送"));
    }

    @Test
    public void myAuctionsRowActionsAndRefresh() throws Exception {
        loggedIn(0);
        // Good 1's round is won and left at "wp", the status whose row offers payment. Good 2 only
        // gets a bid, so the list holds more than one kind of row.
        int order = wonOrder(1, "wp");
        server.store.bidAs(UserSession.getInstance().getToken(), server.store.roundOf(2), 1);
        MyJingPaiActivity auctions = startWith(new Intent(app, MyJingPaiActivity.class).putExtra("data_type", 3), MyJingPaiActivity.class);
        waitFor(() -> screen(auctions).contains("立即付款"));
        tap(auctions.getWindow().getDecorView(), "立即付款");
        // Paying while the consignee details are empty shows this toast and opens the address
        // screen instead of payment.
        assertEquals("请先完善收货信息", ShadowToast.getTextOfLatestToast());
        started(AddressActivity.class);
        // Setting the Alipay id, name and QQ on the session is enough for the second tap to reach
        // payment. No address fields are set.
        UserSession.getInstance().getUser().setConsignee_alipay_id("a@b.c");
        UserSession.getInstance().getUser().setConsignee_name("Li Lei");
        UserSession.getInstance().getUser().setConsignee_qq("10001");
        tap(auctions.getWindow().getDecorView(), "立即付款");
        // The pay screen receives the order id as `data_id`, and that id equals the round id
        // `wonOrder` returned.
        assertEquals(order, started(PayGoodActivity.class).getIntExtra("data_id", 0));
        server.store.setOrderStatus(order, "wb");
        // An event posted with the "refresh_my_jing_pai" tag reloads the list. With the order now
        // at "wb", the pay button must disappear.
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "refresh_my_jing_pai");
        waitFor(() -> !screen(auctions).contains("立即付款"));
    }

    @Test
    public void orderDetailShowsTheStepsRetriesAndGoesBack() throws Exception {
        loggedIn(0);
        int order = wonOrder(1, "wp");
        // The server is down before the detail opens, so the first load fails and shows the empty
        // view.
        server.stop();
        OrderDetailActivity detail = startWith(new Intent(app, OrderDetailActivity.class).putExtra("data_id", order), OrderDetailActivity.class);
        View empty = detail.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        StubServer old = server;
        // Starts a new server and points the base class's `server` field at it. Later
        // `server.store` calls and the app's requests both go there.
        server = StubServer.startAsProxy();
        // The new store has no users, so the account is created again and its token saved into the
        // session.
        UserSession.getInstance().saveToken(app, server.store.createUser("13800000001", "abc123", 0));
        order = wonOrder(1, "wp");
        // In the new store, good 1's round id is again 1, so the id already in the detail's intent
        // names the new order.
        assertEquals(1, order);
        // Tapping the empty view retries the load, which the new server now answers.
        empty.performClick();
        waitFor(() -> screen(detail).contains("立即支付") && screen(detail).contains("恭喜您，赢得成交"));
        detail.findViewById(R.id.btn_top_return).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void confirmReceiptFromTheOrderAndFromTheList() throws Exception {
        loggedIn(0);
        // "ws" is the status whose order shows the confirm-receipt action.
        int order = wonOrder(1, "ws");
        OrderDetailActivity detail = startWith(new Intent(app, OrderDetailActivity.class).putExtra("data_id", order), OrderDetailActivity.class);
        waitFor(() -> screen(detail).contains("确认收货"));
        tap(detail.getWindow().getDecorView(), "确认收货");
        // Button index 1 accepts the confirmation. The action only disappears once the server call
        // has gone through.
        clickDialogButton(1);
        waitFor(() -> !screen(detail).contains("确认收货"));
        int second = wonOrder(2, "ws");
        MyJingPaiActivity auctions = start(MyJingPaiActivity.class);
        waitFor(() -> screen(auctions).contains("确认签收"));
        tap(auctions.getWindow().getDecorView(), "确认签收");
        // The list asks through a `NormalDialog` before it confirms.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NormalDialog);
        clickDialogButton(1);
        // Once confirmed, the row's action turns into the share-post prompt "晒单有奖".
        waitFor(() -> !screen(auctions).contains("确认签收") && screen(auctions).contains("晒单有奖"));
    }

    @Test
    public void failedConfirmReceiptClosesItsSpinner() throws Exception {
        loggedIn(0);
        int order = wonOrder(1, "ws");
        // A second won order gives the list its own confirm action, separate from the one in the
        // detail.
        wonOrder(2, "ws");
        OrderDetailActivity detail = startWith(new Intent(app, OrderDetailActivity.class).putExtra("data_id", order), OrderDetailActivity.class);
        MyJingPaiActivity auctions = start(MyJingPaiActivity.class);
        // Both screens must have loaded and no spinner may be showing before the server stops. Any
        // spinner seen later then belongs to the confirm calls.
        waitFor(() -> screen(detail).contains("确认收货") && screen(auctions).contains("确认签收") && !loadingShown());
        // With the server stopped, both confirm requests fail.
        server.stop();
        tap(detail.getWindow().getDecorView(), "确认收货");
        clickDialogButton(1);
        tap(auctions.getWindow().getDecorView(), "确认签收");
        clickDialogButton(1);
        // The spinner is up right after the taps, before the failing requests return.
        assertTrue(loadingShown());
        // It must close again once the requests fail, and the last toast must report the failure.
        waitFor(() -> !loadingShown());
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteAndCustomerServiceAskForTheStaticData() throws Exception {
        loggedIn(0);
        showProfile();
        // Neither row opens a screen. After 500 ms of idle time for their requests, no activity
        // has been started.
        home.findViewById(R.id.invite_friend_view).performClick();
        home.findViewById(R.id.kefu_view).performClick();
        idle(500);
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
