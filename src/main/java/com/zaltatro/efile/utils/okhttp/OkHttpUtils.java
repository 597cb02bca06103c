/*
 * Lazily creates one OkHttpClient with a 15-second connect timeout and 30-second read and write
 * timeouts. A double-checked singleton hands that same client to every caller.
 */
package com.zaltatro.efile.utils.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One OkHttpClient for the whole app, so every request shares its connection pool and threads.
 */
public class OkHttpUtils {
    /**
     * volatile makes the fully built instance visible to other threads before they skip the lock
     * in getInstance.
     */
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
