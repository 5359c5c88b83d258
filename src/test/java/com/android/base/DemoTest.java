/*
 * Exercises the demo menu's screens: pickers, photo capture and cropping, pull-to-refresh frames,
 * the load-more list, photo browsing, web pages, sharing and the WeChat entry. Most tests open a
 * demo through fromMenu, which clicks a menu entry, takes the intent the app started and launches
 * it. Results that come from other apps are supplied through Robolectric's result and
 * started-activity queues. Image files are written with AWT on the JVM.
 */
package com.android.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.base.app.activity.CommonWebViewActivity;
import com.android.base.app.activity.PhotoBrowseActivity;
import com.android.base.app.activity.TakePhotoMainActivity;
import com.android.base.app.demo.picker.TimeOrCityPickActivity;
import com.android.base.app.demo.pullrefresh.LoadMoreActivity;
import com.android.base.app.demo.pullrefresh.PullRefreshMainActivity;
import com.android.base.app.demo.takephoto.TakePhotoDemoActivity;
import com.android.base.app.demo.userheader.UserHeaderActivity;
import com.frame.base.widgets.pulltorefresh.PtrListView;
import com.jalvimex.jingp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The demo menu and its demos; the WeChat entry (issue 16). */
public class DemoTest extends AppTest {
    /** Opens a demo from the menu. */
    private <T extends Activity> T fromMenu(int entry, Class<T> demo) throws InterruptedException {
        // The menu only records its intent under Robolectric; started takes it and startWith
        // actually launches the demo.
        MainActivity menu = start(MainActivity.class);
        menu.findViewById(entry).performClick();
        return startWith(started(demo), demo);
    }

    private static File picture(Activity activity, String name) throws Exception {
        // Written under the screen's cache dir so the app can open it through a file Uri.
        File file = new File(activity.getCacheDir(), name);
        // A blank 30x30 PNG; its contents are never checked.
        ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void timeAndCityPickers() throws Exception {
        TimeOrCityPickActivity picker = fromMenu(R.id.timepicker, TimeOrCityPickActivity.class);
        picker.findViewById(R.id.pick_time_btn).performClick();
        // Confirms the dialog without changing it, so the default value is what gets checked.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").get(0).performClick();
        assertEquals("00:00", ((TextView) picker.findViewById(R.id.pick_result_tv)).getText().toString());
        picker.findViewById(R.id.pick_city_btn).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").get(0).performClick();
        assertEquals("北京 北京", ((TextView) picker.findViewById(R.id.pick_result_tv)).getText().toString());
    }

    @Test
    public void takePhotoCapturesAndHandsTheResultBack() throws Exception {
        TakePhotoDemoActivity demo = fromMenu(R.id.camerasdk, TakePhotoDemoActivity.class);
        demo.findViewById(R.id.btn_take_photo).performClick();
        TakePhotoMainActivity picker = startWith(started(TakePhotoMainActivity.class), TakePhotoMainActivity.class);
        picker.findViewById(R.id.tv_capture).performClick();
        // The camera intent the picker started for a result; nothing runs it, so the test acts as
        // the camera.
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(output.getPath());
        // Writes the picture where the picker asked the camera to save it, as a real camera would.
        ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", shot);
        // Returns RESULT_OK with null data; the picker must find the picture at its output path.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        // The picker must not report a failed image read.
        assertFalse("获取图片失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pullRefreshFramesFollowTheirHandlers() throws Exception {
        PullRefreshMainActivity demo = fromMenu(R.id.pullrefresh, PullRefreshMainActivity.class);
        PtrFrameLayout storeHouse = (PtrFrameLayout) demo.findViewById(R.id.store_house_ptr_frame);
        // autoRefresh sets the refreshing state at once, so it is checked before any waiting.
        storeHouse.autoRefresh();
        assertTrue(storeHouse.isRefreshing());
        // Refreshing ends only once the demo's handler completes the refresh.
        waitFor(() -> !storeHouse.isRefreshing());
        PtrFrameLayout loadMore = (PtrFrameLayout) demo.findViewById(R.id.load_more_listview_frame);
        loadMore.autoRefresh();
        assertTrue(loadMore.isRefreshing());
        waitFor(() -> !loadMore.isRefreshing());
    }

    @Test
    public void loadMoreListFillsAndAppends() throws Exception {
        LoadMoreActivity demo = fromMenu(R.id.loadmore, LoadMoreActivity.class);
        // getContentView yields the inner ListView, the frame's only content.
        ListView list = (ListView) ((PtrListView) demo.findViewById(R.id.listview)).getContentView();
        // With a footer added, getAdapter returns the wrapping adapter, so counts include header
        // and footer rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 10);
        // A further page must arrive with no scroll by the test, through the end-of-list checks in
        // PtrListView.
        waitFor(() -> list.getAdapter().getCount() > 20);
    }

    @Test
    public void avatarIsPickedCroppedAndShown() throws Exception {
        UserHeaderActivity demo = fromMenu(R.id.userheader, UserHeaderActivity.class);
        demo.findViewById(R.id.header_iv).performClick();
        // Picks the first entry of the chooser list, which must start the album.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent album = shadowOf(demo).getNextStartedActivityForResult().intent;
        // The album result carries the picture's file Uri as its data.
        shadowOf(demo).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(demo, "face.png"))));
        Intent crop = shadowOf(demo).getNextStartedActivityForResult().intent;
        // The demo must chain into the system crop action.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The cropped image comes back as a Bitmap in the data extra.
        shadowOf(demo).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // The very Bitmap returned must end up on the avatar view.
        assertEquals(cropped, ((BitmapDrawable) ((ImageView) demo.findViewById(R.id.header_iv)).getDrawable()).getBitmap());
    }

    @Test
    public void photoBrowserStartsAtTheGivenImage() {
        PhotoBrowseActivity browser = startWith(new Intent(app, PhotoBrowseActivity.class)
                .putExtra("browser_imgs", new String[]{"http://p.app.example/1.png", "", "http://p.app.example/3.png"})
                .putExtra("browser_id", 2), PhotoBrowseActivity.class);
        ViewPager pager = (ViewPager) browser.findViewById(R.id.mPager);
        // All three entries become pages, the empty one included.
        assertEquals(3, pager.getAdapter().getCount());
        // browser_id is the zero-based page shown first.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void photoBrowserDemoShowsTheLogo() throws Exception {
        PhotoBrowseActivity browser = fromMenu(R.id.photoBrowse, PhotoBrowseActivity.class);
        // Opened from the menu with no list, it shows one image.
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.mPager)).getAdapter().getCount());
    }

    @Test
    public void webViewDemoLoadsTheDefaultPage() throws Exception {
        CommonWebViewActivity web = fromMenu(R.id.webView, CommonWebViewActivity.class);
        assertEquals("http://www.baidu.com", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The default title must be among the visible texts.
        assertTrue(texts(web.getWindow().getDecorView()).contains("详情"));
    }

    @Test
    public void webViewLoadsTheGivenPage() {
        CommonWebViewActivity web = startWith(new Intent(app, CommonWebViewActivity.class)
                .putExtra("data_title", "About").putExtra("data_url", "http://p.app.example/allnet_bid_portal/files/about.html"),
                CommonWebViewActivity.class);
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.webView);
        assertEquals("http://p.app.example/allnet_bid_portal/files/about.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(texts(web.getWindow().getDecorView()).contains("About"));
        // Drives the page's progress to completion through its chrome client.
        for (int progress : new int[]{10, 60, 100}) {
            shadowOf(view).getWebChromeClient().onProgressChanged(view, progress);
        }
        // After progress 100, no dialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }

    @Test
    public void demoMenuOpensAndShareReportsCompletion() {
        MainActivity menu = start(MainActivity.class);
        // Prints the menu's visible texts to the test output for reference.
        System.out.println(MainActivity.class.getSimpleName() + ": " + texts(menu.getWindow().getDecorView()));
        menu.findViewById(R.id.tv_share).performClick();
        // Robolectric stubs the share call, so the toast comes from the completion callback.
        assertEquals("Shared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWeChatMessageRelaunchesTheApp() throws Exception {
        // Names the entry class only by the package, as WeChat does when it opens the app.
        Intent fromWeChat = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        // resolved makes the manifest supply the class; create alone is enough to receive the
        // message.
        WXEntryActivity entry = (WXEntryActivity) Robolectric.buildActivity(resolved(fromWeChat), fromWeChat).create().get();
        // An empty message is enough to trigger a relaunch.
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        // The message must start the app's welcome screen.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
