/*
 * Drives the login, register, password-reset, phone-binding and static-page screens against the
 * in-process server that AppTest starts. Each test seeds accounts or reads SMS codes straight from
 * server.store, clicks views by id, and waits on the main looper for the server's answer. A test
 * passes when a toast or view text matches, a screen finishes, or the UserSession state changes.
 */
package com.android.base;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base.app.activity.common.StaticPageActivity;
import com.android.base.app.activity.login.BindPhoneActivity;
import com.android.base.app.activity.login.ForgetPwdActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.login.RegisterActivity;
import com.android.base.entity.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account screens (issue 12). */
public class AccountTest extends AppTest {
    /**
     * Sets a field by view id; a wrong id fails with a null or cast error.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void loginChecksTheFormAndShowsTheServersAnswer() throws Exception {
        // Seeds the account the last login step succeeds with.
        server.store.createUser("13800000009", "abc123", 0);
        LoginActivity login = start(LoginActivity.class);
        // Empty form: the first check runs locally, so the toast is read without waiting.
        login.findViewById(R.id.loginTv).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Five digits fails the local phone-format check.
        type(login, R.id.phone_et, "12345");
        login.findViewById(R.id.loginTv).performClick();
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_et, "13800000009");
        type(login, R.id.pwdEt, "wrong1");
        login.findViewById(R.id.loginTv).performClick();
        // A wrong password needs the server's reply, hence waitFor rather than an immediate
        // assert.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The failed attempt must leave the session logged out.
        assertFalse(UserSession.getInstance().isLoggedIn());
        type(login, R.id.pwdEt, "abc123");
        login.findViewById(R.id.loginTv).performClick();
        // A successful login closes the screen; the session is then checked.
        waitFor(login::isFinishing);
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void weChatLoginLogsInTheAuthorisedAccount() throws Exception {
        // No account is seeded; logging in with WeChat needs no existing user.
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.weixinLg).performClick();
        waitFor(login::isFinishing);
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void registerWithTheSmsCodeClosesBothScreensLoggedIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The login screen is started too, so the test can check that registering closes it as
        // well.
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.phone_et, "13600000005");
        register.findViewById(R.id.getCodeTv).performClick();
        // The code button showing digits means its countdown started, so the server accepted the
        // request.
        waitFor(() -> ((TextView) register.findViewById(R.id.getCodeTv)).getText().toString().matches("\\d+"));
        // A code the server did not send; the server rejects it while the agreement box is still
        // ticked.
        type(register, R.id.signEt, "000000");
        type(register, R.id.newPwdEt, "abc123");
        type(register, R.id.oncePwdEt, "abc123");
        register.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The box starts ticked, so this click unticks it before the right code is sent.
        register.findViewById(R.id.checkIv).performClick();
        type(register, R.id.signEt, server.store.lastSmsCode("13600000005", ""));
        register.findViewById(R.id.submitBtn).performClick();
        // The agreement check runs before any request, so the toast is read without waiting.
        assertEquals("请阅读用户协议", ShadowToast.getTextOfLatestToast());
        // Ticks the box again so the last submit can succeed.
        register.findViewById(R.id.checkIv).performClick();
        register.findViewById(R.id.submitBtn).performClick();
        // Both screens must finish: registering closes the login screen that opened it.
        waitFor(() -> register.isFinishing() && login.isFinishing());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // Seeds the old password; the later login with new123 proves the reset reached the server.
        server.store.createUser("13800000009", "old123", 0);
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.phone_et, "13800000009");
        forget.findViewById(R.id.getCodeTv).performClick();
        // Waits until the server has recorded a code for this phone.
        waitFor(() -> server.store.lastSmsCode("13800000009", "") != null);
        type(forget, R.id.signEt, server.store.lastSmsCode("13800000009", ""));
        type(forget, R.id.newPwdEt, "new123");
        type(forget, R.id.oncePwdEt, "new123");
        forget.findViewById(R.id.submitTv).performClick();
        waitFor(forget::isFinishing);
        // Logging in with the new password is the real check; the screen finishing is the proof.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone_et, "13800000009");
        type(login, R.id.pwdEt, "new123");
        login.findViewById(R.id.loginTv).performClick();
        waitFor(login::isFinishing);
    }

    @Test
    public void bindThenUnbindAPhone() throws Exception {
        loggedIn(0);
        // An empty phone puts the screen in bind mode; its submit label shows which mode it chose.
        UserSession.getInstance().getUser().setTel("");
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        assertEquals("绑定", ((TextView) bind.findViewById(R.id.submitBtn)).getText().toString());
        type(bind, R.id.phone_et, "13700000003");
        bind.findViewById(R.id.getCodeTv).performClick();
        // The second argument tells the bind and unbind code requests apart in the store.
        waitFor(() -> server.store.lastSmsCode("13700000003", "5") != null);
        type(bind, R.id.signEt, server.store.lastSmsCode("13700000003", "5"));
        bind.findViewById(R.id.submitBtn).performClick();
        waitFor(bind::isFinishing);
        assertEquals("13700000003", UserSession.getInstance().getUser().getTel());
        BindPhoneActivity unbind = start(BindPhoneActivity.class);
        // With the phone now saved, the screen opens in unbind mode and uses that number without
        // typing.
        assertEquals("解绑", ((TextView) unbind.findViewById(R.id.submitBtn)).getText().toString());
        unbind.findViewById(R.id.getCodeTv).performClick();
        waitFor(() -> server.store.lastSmsCode("13700000003", "4") != null);
        type(unbind, R.id.signEt, server.store.lastSmsCode("13700000003", "4"));
        unbind.findViewById(R.id.submitBtn).performClick();
        waitFor(unbind::isFinishing);
        // Unbinding empties the phone on the session's user.
        assertEquals("", UserSession.getInstance().getUser().getTel());
    }

    @Test
    public void leavingBindPhoneStopsItsCodeCountdown() throws Exception {
        loggedIn(0);
        UserSession.getInstance().getUser().setTel("");
        // Built through an ActivityController, not start, so the test can drive pause, stop and
        // destroy.
        ActivityController<BindPhoneActivity> page = Robolectric.buildActivity(BindPhoneActivity.class).setup();
        type(page.get(), R.id.phone_et, "13700000003");
        TextView code = (TextView) page.get().findViewById(R.id.getCodeTv);
        code.performClick();
        // The button turns unclickable once the countdown starts.
        waitFor(() -> !code.isClickable());
        page.pause().stop().destroy();
        String shown = code.getText().toString();
        // Two seconds of looper time would change a running countdown's text; unchanged text
        // proves destroy stopped it.
        idle(2000);
        assertEquals(shown, code.getText().toString());
    }

    @Test
    public void staticPageLoadsTheUrlOfItsType() throws Exception {
        // data_type picks which page loads; the URL's ending is all that is checked.
        StaticPageActivity page = startWith(new Intent(app, StaticPageActivity.class)
                .putExtra("data_title", "关于我们").putExtra("data_type", "gywm"), StaticPageActivity.class);
        waitFor(() -> shadowOf((android.webkit.WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl() != null);
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl().endsWith("about.html"));
        page.findViewById(R.id.return_btn).performClick();
        // Return finishes the screen synchronously, with no wait.
        assertTrue(page.isFinishing());
    }

    @Test
    public void registerAgreementLinkShowsTheServiceAgreement() throws Exception {
        // The agreement link starts StaticPageActivity; started checks that and yields its intent
        // to launch.
        start(RegisterActivity.class).findViewById(R.id.ruleView).performClick();
        StaticPageActivity page = startWith(started(StaticPageActivity.class), StaticPageActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.mWebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("protocol.html"));
    }
}
