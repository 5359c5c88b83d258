/*
 * Drives the settings screen and the message screens against the base class's server. It covers
 * the cache size and clearing, the version check, logging out, the message and notice lists with
 * their read marking, and retrying a notice after a failed load. State is prepared through
 * `server.store` and the `UserSession` singleton before each activity starts. Results are then
 * awaited on visible texts, toasts or dialogs.
 */
package com.android.base;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.msg.MessageDetailActivity;
import com.android.base.app.activity.msg.MessageMainActivity;
import com.android.base.app.activity.profile.SettingMainActivity;
import com.android.base.app.fragment.msg.NoticeDetailActivity;
import com.android.base.entity.UserSession;
import com.android.base.server.StubServer;
import com.flyco.dialog.widget.NormalDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings and messages (issue 15). */
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsAndMessagesTest extends AppTest {
    @Test
    public void settingsShowAndClearTheCache() throws Exception {
        // A 4096-byte file makes the cache non-empty before the screen reads its size.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "pictures.bin"))) {
            out.write(new byte[4096]);
        }
        SettingMainActivity settings = start(SettingMainActivity.class);
        TextView cache = (TextView) settings.findViewById(R.id.cursh_tv);
        assertFalse(cache.getText().toString().equals("0K"));
        assertEquals("V.1.0", ((TextView) settings.findViewById(R.id.version_tv)).getText().toString());
        settings.findViewById(R.id.clear_cursh_view).performClick();
        // Index 1 accepts the clear prompt. The label must read "0K" right away, without waiting.
        clickDialogButton(1);
        assertEquals("0K", cache.getText().toString());
    }

    @Test
    public void checkVersionAnswersUpToDateOrShowsTheUpdate() throws Exception {
        SettingMainActivity settings = start(SettingMainActivity.class);
        settings.findViewById(R.id.check_up_view).performClick();
        // With no newer version published, the check only toasts that the app is up to date.
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // After version 1.1 is published, the next check opens a `NormalDialog` naming "V.1.1"
        // instead of the toast.
        server.store.publishVersion("1.1", 2, "y");
        settings.findViewById(R.id.check_up_view).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本V.1.1"));
    }

    @Test
    public void logoutAsksAndClearsTheSessionThenLoginOpens() throws Exception {
        loggedIn(0);
        SettingMainActivity settings = start(SettingMainActivity.class);
        TextView button = (TextView) settings.findViewById(R.id.lg_or_out_btn);
        // While logged in, the button offers logging out. Confirming clears the session, and on a
        // new settings screen the same button opens login.
        assertEquals("退出登录", button.getText().toString());
        button.performClick();
        clickDialogButton(1);
        assertFalse(UserSession.getInstance().isLoggedIn());
        SettingMainActivity again = start(SettingMainActivity.class);
        again.findViewById(R.id.lg_or_out_btn).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void messagesAndNoticesListWithTheUnreadOnesMarked() throws Exception {
        loggedIn(0);
        // Winning good 1's round is what gives the user the win message the list must show.
        int round = server.store.roundOf(1);
        server.store.bidAs(UserSession.getInstance().getToken(), round, 1);
        server.store.expire(round);
        MessageMainActivity messages = start(MessageMainActivity.class);
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("恭喜您拍中Phone X"));
        TextView title = withText(messages.getWindow().getDecorView(), "恭喜您拍中Phone X").get(0);
        // The title colour while unread is kept, to compare with the same row after the message
        // has been opened.
        int unread = title.getCurrentTextColor();
        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("Welcome"));
        tap(messages.getWindow().getDecorView(), "恭喜您拍中Phone X");
        // The intent the tap started is run as a real activity. Opening the message this way is
        // what changes the row's colour checked at the end.
        MessageDetailActivity detail = startWith(started(MessageDetailActivity.class), MessageDetailActivity.class);
        // The body starts with the winning price ￥0.1 and goes on from there, so the check uses
        // `startsWith`.
        waitFor(() -> texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("您以￥0.1拍中")));
        detail.findViewById(R.id.btn_top_return).performClick();
        assertTrue(detail.isFinishing());
        // A new list reloads from the server, and the opened message's title must now have a
        // different colour.
        MessageMainActivity again = start(MessageMainActivity.class);
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("恭喜您拍中Phone X"));
        assertTrue(withText(again.getWindow().getDecorView(), "恭喜您拍中Phone X").get(0).getCurrentTextColor() != unread);
    }

    @Test
    public void noticeDetailRetriesAfterAFailure() throws Exception {
        loggedIn(0);
        MessageMainActivity messages = start(MessageMainActivity.class);
        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("Welcome"));
        tap(messages.getWindow().getDecorView(), "Welcome");
        Intent open = started(NoticeDetailActivity.class);
        String token = UserSession.getInstance().getToken();
        // Stopping the server after the tap but before the detail starts makes the first load fail
        // into the empty view.
        server.stop();
        NoticeDetailActivity notice = startWith(open, NoticeDetailActivity.class);
        View empty = notice.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // A new server replaces the field. Its store has no users, so the account is created again
        // and its token saved before the retry.
        server = StubServer.startAsProxy();
        UserSession.getInstance().saveToken(app, server.store.createUser("13800000001", "abc123", 0));
        // Tapping the empty view retries, and the notice body from the new server must appear.
        empty.performClick();
        waitFor(() -> texts(notice.getWindow().getDecorView()).contains("Every new account gets coins to try the auctions."));
    }
}
