/* Stand-in for JPush (cn.jpush.android.api), which no registry serves; push registration is not rebuilt, so there is no registration id. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }
}
