/* Stand-in for MobSDK (com.mob), which no registry serves; the sign-in and share services are not rebuilt. */
package com.mob;

import android.content.Context;

public class MobSDK {
    /**
     * Does nothing in this stub, unlike MobSDK, whose init registers the app key and secret with
     * the SDK.
     */
    public static void init(Context context, String appKey, String appSecret) {
    }
}
