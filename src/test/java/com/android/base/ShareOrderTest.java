/*
 * Covers share-order posts: the public square list with load-more, a post's detail, the user's own
 * list and publishing a post with picked pictures. `receivedOrder` and `post` put data straight
 * into `server.store`, through the same publish path the app calls, so the screens then load real
 * posts. Tokens come either from a user created in the store or from the logged-in session.
 */
package com.android.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.android.base.app.activity.TakePhotoMainActivity;
import com.android.base.app.activity.common.ShaiDanDetailActivity;
import com.android.base.app.activity.common.ShaiDanMainActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.profile.MyShaiDanMainActivity;
import com.android.base.app.activity.profile.PublishShaiDanActivity;
import com.android.base.entity.UserSession;
import com.frame.base.widgets.pulltorefresh.PtrListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share orders (issue 11). */
@Config(qualifiers = "w360dp-h3000dp")
public class ShareOrderTest extends AppTest {
    /** An order the account of token won and received, waiting for its post; returns its id. */
    private int receivedOrder(String token, int goodId) {
        // The round id doubles as the order id. The order is left at status "wb", the one the
        // posts here are made for.
        int round = server.store.roundOf(goodId);
        server.store.bidAs(token, round, 1);
        server.store.expire(round);
        server.store.setOrderStatus(round, "wb");
        return round;
    }

    /** The account of token posts about its order, through the server as the app would. */
    private void post(String token, int order, String text) {
        Map<String, String> form = new HashMap<>();
        form.put("token", token);
        form.put("", "" + order);
        form.put("bask_content", text);
        form.put("bask_imgs", "http://p.app.example/a.png||http://p.app.example/b.png");
        // Answers the publish path as the server would for an app request. It holds the store's
        // lock so it cannot interleave with other code that locks the same store.
        synchronized (server.store) {
            server.store.answer("personalCenter/publishBask", form, null, "");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h10000dp")
    public void squareListsPostsLoadsMoreAndOpensMine() throws Exception {
        String token = server.store.createUser("13900000002", "abc123", 0);
        // Twenty-one posts alternate between goods 1 and 2. The test then waits for the adapter to
        // hold more than 21 rows after the first page has shown "post 0".
        for (int i = 0; i < 21; i++) {
            post(token, receivedOrder(token, i % 2 == 0 ? 1 : 2), "post " + i);
        }
        ShaiDanMainActivity square = start(ShaiDanMainActivity.class);
        ListView list = (ListView) ((PtrListView) square.findViewById(R.id.listview)).getContentView();
        waitFor(() -> texts(square.getWindow().getDecorView()).contains("post 0"));
        waitFor(() -> list.getAdapter().getCount() > 21);
        // Logged out, the top-right button opens login. Once logged in, the same button opens the
        // user's own posts.
        square.findViewById(R.id.top_right_iv).performClick();
        started(LoginActivity.class);
        loggedIn(0);
        square.findViewById(R.id.top_right_iv).performClick();
        started(MyShaiDanMainActivity.class);
    }

    @Test
    public void postShowsItsTextAndImages() throws Exception {
        String token = server.store.createUser("13900000002", "abc123", 0);
        post(token, receivedOrder(token, 1), "great phone");
        ShaiDanMainActivity square = start(ShaiDanMainActivity.class);
        waitFor(() -> texts(square.getWindow().getDecorView()).contains("great phone"));
        tap(square.getWindow().getDecorView(), "great phone");
        ShaiDanDetailActivity post = startWith(started(ShaiDanDetailActivity.class), ShaiDanDetailActivity.class);
        assertTrue(texts(post.getWindow().getDecorView()).contains("great phone"));
        // The detail's list has one row per image, here two from the "||"-joined `bask_imgs` that
        // `post` sends.
        assertEquals(2, ((ListView) post.findViewById(R.id.listview)).getAdapter().getCount());
        post.findViewById(R.id.btn_top_return).performClick();
        assertTrue(post.isFinishing());
    }

    @Test
    public void myPostsListsMineOrShowsTheEmptyView() throws Exception {
        loggedIn(0);
        // A logged-in user with no posts sees the empty view.
        MyShaiDanMainActivity empty = start(MyShaiDanMainActivity.class);
        waitFor(() -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // After one post by the session's own account, a new list must show it.
        post(UserSession.getInstance().getToken(), receivedOrder(UserSession.getInstance().getToken(), 1), "mine");
        MyShaiDanMainActivity mine = start(MyShaiDanMainActivity.class);
        waitFor(() -> texts(mine.getWindow().getDecorView()).contains("mine"));
        mine.findViewById(R.id.btn_top_return).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void publishUploadsThePicturesAndPosts() throws Exception {
        loggedIn(0);
        String token = UserSession.getInstance().getToken();
        int order = receivedOrder(token, 1);
        PublishShaiDanActivity publish = startWith(new Intent(app, PublishShaiDanActivity.class).putExtra("data_id", order),
                PublishShaiDanActivity.class);
        ViewGroup grid = (ViewGroup) publish.findViewById(R.id.gridview);
        // The grid starts with a single cell, and tapping it opens the picture picker.
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        TakePhotoMainActivity picker = startWith(started(TakePhotoMainActivity.class), TakePhotoMainActivity.class);
        picker.findViewById(R.id.tv_pick).performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // Two pictures come back as `ClipData` items, the way a multi-select gallery returns them.
        picked.setClipData(ClipData.newRawUri("", picture("a")));
        picked.getClipData().addItem(new ClipData.Item(picture("b")));
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, picked);
        // The picker finishes once it has the result, and the grid grows from one cell to three.
        assertTrue(picker.isFinishing());
        waitFor(() -> grid.getChildCount() == 3);
        // Removing the first picture leaves two cells.
        grid.getChildAt(0).findViewById(R.id.img_remove_photo).performClick();
        waitFor(() -> grid.getChildCount() == 2);
        ((EditText) publish.findViewById(R.id.content_et)).setText("works well");
        // The top-right text sends the post. The screen finishes, and the user's list then shows
        // the text.
        publish.findViewById(R.id.top_right_tv).performClick();
        waitFor(publish::isFinishing);
        MyShaiDanMainActivity mine = start(MyShaiDanMainActivity.class);
        waitFor(() -> texts(mine.getWindow().getDecorView()).contains("works well"));
    }

    /** A picture file the run made, as the device's gallery would hand it over. */
    private Uri picture(String name) throws Exception {
        // A real 40x30 PNG in the cache dir, so the app can decode it like a gallery image.
        File file = new File(app.getCacheDir(), name + ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }
}
