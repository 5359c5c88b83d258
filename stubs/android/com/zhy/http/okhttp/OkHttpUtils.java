/* Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: form posts made for real with okhttp3. */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
