/*
 * Stand-in for okhttputils' RequestCall: posts the form (multipart when files were added) with okhttp3 and hands
 * the answer to the callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    private final Map<String, String> params;
    private final List<Object[]> files;

    public RequestCall(String url, Map<String, String> params, List<Object[]> files) {
        this.url = url;
        this.params = params;
        this.files = files;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Object[] f : files) {
                // Every file is sent as application/octet-stream here, while okhttputils guesses
                // each part's media type from its file name.
                multipart.addFormDataPart((String) f[0], (String) f[1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), (File) f[2]));
            }
            body = multipart.build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url).post(body).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(final Call call, final IOException e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(call, e, 0);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Call call, Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                throw new IOException("request failed, response's code is : " + response.code());
                            }
                            // Only an IOException from parsing is turned into onError here;
                            // okhttputils catches any exception thrown while parsing and reports
                            // it through onError.
                            final Object result = callback.parseNetworkResponse(response, 0);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResponse(result, 0);
                                }
                            });
                        } catch (IOException e) {
                            onFailure(call, e);
                        } finally {
                            response.close();
                        }
                    }
                });
    }
}
