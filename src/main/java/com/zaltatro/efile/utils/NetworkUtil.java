/*
 * A single connectivity check. The context is only tested for null; the connection state comes
 * from blankj NetworkUtils.
 */
package com.zaltatro.efile.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkUtil {

    /**
     * 是否有可用的网络连接: the active network is connected (blankj NetworkUtils.isConnected);
     * false without a context.
     */
    public static boolean isConnectingToInternet(Context context) {
        return context != null && NetworkUtils.isConnected();
    }
}
