/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk), which no registry serves. Sign-in and share are services that are
 * not rebuilt: showUser completes for the account named by the system properties sharesdk.<name>.userId and
 * sharesdk.<name>.userName (by default <name>_user), and share reports completion.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.userId != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
        db.userName = null;
        db.userIcon = null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        db.userId = System.getProperty("sharesdk." + name + ".userId", name.toLowerCase() + "_user");
        db.userName = System.getProperty("sharesdk." + name + ".userName", name.toLowerCase() + "_user");
        db.userIcon = "";
        HashMap<String, Object> res = new HashMap<>();
        res.put("nickname", db.userName);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    /**
     * The params are never read and nothing is sent, and the listener always receives onComplete,
     * never onError. ShareSDK's Platform passes the params to the chosen platform and reports how
     * that share ended.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams {
        String title;
        String text;
        String imageUrl;
        String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
