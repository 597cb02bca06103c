/*
 * Static hooks that the app calls at start, during setup and at exit. Each one writes a single
 * verbose log line tagged BuglyUtil and does nothing else, so calling them in any order or more
 * than once changes nothing.
 */
package com.zaltatro.efile.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Hooks of the crash-report and ads SDKs. No such SDK is part of this build, so each hook only
 * logs that it was called.
 */
public class BuglyUtil {
    private static final String TAG = "BuglyUtil";

    /** Called from attachBaseContext, before any other initialization. */
    public static void install(Context base) {
        LogsOut.v(TAG, "install");
    }

    public static void initBugly(Context context) {
        LogsOut.v(TAG, "initBugly");
    }

    /** Called before the app exits. */
    public static void stopAll() {
        LogsOut.v(TAG, "stopAll");
    }

    public static void loadAppLovinAds(Activity activity) {
        LogsOut.v(TAG, "loadAppLovinAds");
    }
}
