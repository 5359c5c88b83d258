/*
 * One shared instance builds the share parameters, gets the WeChat platform from ShareSDK,
 * attaches a listener and starts the share. Each of the listener's three callbacks shows a toast.
 * showShare returns before sharing ends, so that toast is the only outcome a caller sees.
 */
package com.android.base.utils;

import com.frame.base.utils.ToastUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Shares a link with its title, text and image to WeChat through ShareSDK and toasts the outcome.
 */
public class ShareHelper {
    /**
     * Created eagerly when the class loads; the helper holds no state, so one instance serves
     * every caller.
     */
    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void showShare(String title, String text, String imageUrl, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // Set before share is called so that no result is missed, and a new listener is made for
        // each call.
        platform.setPlatformActionListener(new ShareResultListener());
        platform.share(params);
    }

    /**
     * Static nested, so it holds no reference to ShareHelper. Its toasts need ToastUtils.init to
     * have run first.
     */
    static final class ShareResultListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            ToastUtils.show("Shared");
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            ToastUtils.show("Share failed");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.show("Share cancelled");
        }
    }
}
