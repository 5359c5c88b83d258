/*
 * Robolectric tests of paying: recharge through Alipay, WeChat and a web cashier, the app's WeChat
 * pay-result entry, and paying for a won good. The stub server's billing answers unpaid, so the
 * tests check that balances stay at zero, that the right screens open and that the user is
 * reloaded at the right times. recharge() logs in and picks a package. serverAnswer asks the
 * server's store directly for the logged-in user, so the tests can check what the server recorded
 * without going through the app.
 */
package com.android.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.base.app.activity.common.ChongZhiMainActivity;
import com.android.base.app.activity.common.PayWebViewActivity;
import com.android.base.app.activity.common.StaticPageActivity;
import com.android.base.app.activity.profile.AddressActivity;
import com.android.base.app.activity.profile.PayGoodActivity;
import com.android.base.entity.UserSession;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge and paying for a won good; billing answers unpaid (issue 14). */
@Config(qualifiers = "w360dp-h2000dp")
public class PaymentTest extends AppTest {
    /**
     * Waits until the empty view is hidden, so the grid of packages has loaded and the given cell
     * exists before it is tapped.
     */
    private ChongZhiMainActivity recharge(int cell) throws InterruptedException {
        loggedIn(0);
        ChongZhiMainActivity recharge = start(ChongZhiMainActivity.class);
        waitFor(() -> recharge.findViewById(R.id.empty_view).getVisibility() != View.VISIBLE);
        ((ViewGroup) recharge.findViewById(R.id.gridView)).getChildAt(cell).performClick();
        return recharge;
    }

    /** What the server answers the logged-in user for path. */
    private String serverAnswer(String path, String id) {
        Map<String, String> form = new HashMap<>();
        form.put("token", UserSession.getInstance().getToken());
        form.put("", id);
        synchronized (server.store) {
            return server.store.answer(path, form, null, "").toJson();
        }
    }

    private String rechargeCoins() {
        return serverAnswer("personalCenter/getUserInfo", "");
    }

    @Test
    public void alipayRechargeAnswersUnpaidAndTheBalanceStays() throws Exception {
        ChongZhiMainActivity recharge = recharge(0);
        recharge.findViewById(R.id.aipay_view).performClick();
        recharge.findViewById(R.id.pay_btn).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The escaped quotes match user fields sitting as a JSON string inside the answer's JSON;
        // recharge_money still at 0 shows nothing was paid.
        assertTrue(rechargeCoins().contains("\\\"recharge_money\\\":0"));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void weChatRechargeFindsNoWeChatAndNothingIsPaid() throws Exception {
        ChongZhiMainActivity recharge = recharge(1);
        recharge.findViewById(R.id.weiXin_view).performClick();
        recharge.findViewById(R.id.pay_btn).performClick();
        idle(1000);
        // With no WeChat app present the pay tap must not end in the success toast, and the server
        // balance stays at 0.
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rechargeCoins().contains("\\\"recharge_money\\\":0"));
    }

    /** Hands a pay result to the app's WeChat pay entry the way the WeChat SDK sends it. */
    private void weChatPayResult(int errCode) throws ClassNotFoundException {
        // The response is written into the bundle together with the message token, then sent to
        // the app's pay entry activity. The started intent is taken from the shadow application
        // and built into that activity, which must finish at once after handling the result.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.launchMode = 1;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app, args);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(resolved(sent), sent).setup().get().isFinishing());
    }

    @Test
    public void weChatPayResultReloadsTheUserOnlyOnSuccess() throws Exception {
        // Home is started first, before recharge. The local balance is then set to 5: a cancelled
        // result leaves it alone, while a successful one reloads the user from the server, which
        // reports 0, and shows the success toast.
        start(HomeActivity.class);
        recharge(1);
        UserSession.getInstance().getUser().setRecharge_money(5);
        weChatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        idle(1000);
        assertEquals(5, UserSession.getInstance().getUser().getRecharge_money());
        weChatPayResult(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> UserSession.getInstance().getUser().getRecharge_money() == 0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webCashierShowsTheUnpaidOrderAndTheBalanceIsReloaded() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        ChongZhiMainActivity recharge = recharge(5);
        ((EditText) ((ViewGroup) recharge.findViewById(R.id.gridView)).getChildAt(5).findViewById(R.id.recharge_amount)).setText("66");
        recharge.findViewById(R.id.ytf_view).performClick();
        recharge.findViewById(R.id.pay_btn).performClick();
        Intent page = started(PayWebViewActivity.class);
        org.robolectric.android.controller.ActivityController<PayWebViewActivity> cashier =
                org.robolectric.Robolectric.buildActivity(PayWebViewActivity.class, page).setup();
        // The cashier page loads the order-page URL carrying the session token. The order id from
        // the intent is then looked up in the store, which reports it unpaid.
        String url = shadowOf((android.webkit.WebView) cashier.get().findViewById(R.id.pay_webview)).getLastLoadedUrl();
        assertTrue(url.contains("genOrderPage") && url.contains(UserSession.getInstance().getToken()));
        Map<String, String> query = new HashMap<>();
        query.put("token", UserSession.getInstance().getToken());
        query.put("order_id", page.getStringExtra("data_order"));
        assertTrue(server.store.orderPage(query).contains("未支付"));
        // The local balance is set to 5 before the cashier is destroyed; dropping back to 0 shows
        // that leaving the cashier reloads the user from the server.
        UserSession.getInstance().getUser().setRecharge_money(5);
        cashier.pause().stop().destroy();
        waitFor(() -> UserSession.getInstance().getUser().getRecharge_money() == 0);
    }

    @Test
    public void rechargeNeedsTheAgreementAndShowsItsRule() throws Exception {
        ChongZhiMainActivity recharge = recharge(0);
        // One tap on checkIv unticks the agreement, so the pay tap shows the agreement toast
        // instead of paying.
        recharge.findViewById(R.id.checkIv).performClick();
        recharge.findViewById(R.id.aipay_view).performClick();
        recharge.findViewById(R.id.pay_btn).performClick();
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        recharge.findViewById(R.id.ruleView).performClick();
        started(StaticPageActivity.class);
    }

    @Test
    public void payForAWonGoodNeedsTheAddressAndStaysToPay() throws Exception {
        loggedIn(0);
        int round = server.store.roundOf(4);
        // The logged-in user bids on and wins a round of good 4, which makes that round payable on
        // PayGoodActivity.
        server.store.bidAs(UserSession.getInstance().getToken(), round, 1);
        server.store.expire(round);
        org.robolectric.android.controller.ActivityController<PayGoodActivity> screen = org.robolectric.Robolectric
                .buildActivity(PayGoodActivity.class, new Intent(app, PayGoodActivity.class).putExtra("data_id", round)).setup();
        PayGoodActivity pay = screen.get();
        waitFor(() -> texts(pay.getWindow().getDecorView()).contains("Shopping Card 100"));
        pay.findViewById(R.id.ytf_view).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        // With no address the pay tap stops at a toast; the address view opens AddressActivity.
        assertEquals("请先完善收货信息", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.address_view).performClick();
        started(AddressActivity.class);
        UserSession.getInstance().getUser().setConsignee_alipay_id("a@b.c");
        UserSession.getInstance().getUser().setConsignee_alipay_name("Li Lei");
        // The address fields are set on the session user, and pause then resume makes the screen
        // read them again and hide the missing-address note.
        screen.pause().resume();
        waitFor(() -> pay.findViewById(R.id.no_address_tv).getVisibility() == View.GONE);
        pay.findViewById(R.id.pay_btn).performClick();
        started(PayWebViewActivity.class);
        // After paying, the order stays in status wp on the server, since billing answers unpaid.
        assertTrue(serverAnswer("personalCenter/orderDetail", "" + round).contains("\\\"order_status\\\":\\\"wp\\\""));
    }
}
