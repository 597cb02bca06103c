/*
 * Application subclass that sets up logging, crash reporting, a replacement monospace font and the
 * time-zone library at startup, and tracks activities through its own lifecycle callbacks.
 * onActivityCreated adds each activity to a static list, and onActivityDestroyed removes it.
 * finishActivitys finishes everything in the list at once and then drops the list, which
 * addActivitys recreates on the next creation. The application context is kept in a static field
 * set in onCreate, so context() returns null before that point.
 */
package com.zaltatro.efile.utils;

import com.jakewharton.threetenabp.AndroidThreeTen;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.activity.services.MovieDownloadService;
import com.zaltatro.efile.myyahoo.YahooWeatherLog;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    private static Context _context;
    private static final String TAG = "MyApplication";
    /**
     * Public static slot for a download service binder; nothing in this class sets or reads it.
     */
    public static MovieDownloadService.DownloadBinder downloadBinder;
    /**
     * Static list of every created activity, filled in onActivityCreated. Entries are
     * removed in onActivityDestroyed, so destroyed activities are not kept referenced.
     */
    private static List<Activity> activities = new LinkedList<>();

    /**
     * Process-wide flag that onCreate resets to true at every process start; callers change it
     * through setFirstOpen.
     */
    private static boolean isFirstOpen = true;


    public static boolean isFirstOpen() {
        return isFirstOpen;
    }

    public static void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        LogsOut.v(TAG, " 应用  attachBaseContext===========99=999==============");
        // Runs in attachBaseContext, before onCreate, so the crash reporter is installed before
        // the rest of startup; initBugly is called later, in onCreate.
        BuglyUtil.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //请不要使用除 getApplicationContext 以外的任何 Context 来获取资源
        _context = getApplicationContext();
        MyApplication.setFirstOpen(true);

        // Verbose logging is switched on only for debuggable builds; otherwise LogsOut and
        // YahooWeatherLog keep their own defaults.
        if (isDebug(this)) {
            LogsOut.setmEnableLogging(true);
            YahooWeatherLog.setDebuggable(true);
        }
        initTypeface();

        AndroidThreeTen.init(this);
        LogsOut.v(TAG, " 应用  onCreate===========99=999==============");

        // Registering here makes this object receive every activity's lifecycle events, and those
        // events drive the static activity list.
        registerActivityLifecycleCallbacks(this);
        BuglyUtil.initBugly(getApplicationContext());

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogsOut.v(TAG, "onConfigurationChanged");

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    public boolean isDebug(Context context) {
        // True when the FLAG_DEBUGGABLE bit is set in the app's manifest flags.
        return (context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }




    /**
     * Returns the context stored in onCreate, or null if called before onCreate.
     */
    public static synchronized Application context() {
        return (Application) _context;
    }

    /**
     * Reads the WebView default user agent, falling back to the http.agent system property if that
     * throws, then escapes every character outside 0x20 to 0x7e as a backslash, a letter u and
     * four hex digits; e.g. é (0xe9) becomes that form with hex 00e9, so the result holds only
     * printable ASCII.
     */
    private String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(getApplicationContext());

        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * Loads the bundled font and writes it into Typeface.MONOSPACE by reflection, so later
     * requests for the monospace family get this font; only the reflection errors are caught,
     * because the asset load sits outside the try.
     */
    private void initTypeface() {
        //替换 mono
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/NotoSansUI-Regular.ttf");
        try { // 获取字段对象
            Field mTypeface = Typeface.class.getDeclaredField("MONOSPACE");
            mTypeface.setAccessible(true);
            mTypeface.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Finishes the activity only if it is tracked, removing it from the list first.
     */
    private static void finishActivity(Activity ac) {
        if (activities != null) {
            if (activities.contains(ac)) {
                activities.remove(ac);
                ac.finish();
            }
        } else {
            LogsOut.v(TAG, "未添加过activity");
        }
    }


    // 销毁所有的activity
    public static void finishActivitys() {
        // Finishes each tracked activity except one whose local class name equals the given
        // string, ignoring case, then clears and nulls the list; the next onActivityCreated builds
        // a new list.
        if (activities != null) {
            for (Activity activity : activities) {
                if (activity != null) {
                    LogsOut.v(TAG, "杀掉：" + activity.getLocalClassName() + ";状态="+activity.isFinishing());
                    if (!StringUtils.equalsIgnoreCase("com.daqi.launcher.MainActivity",activity.getLocalClassName())) {
                        activity.finish();
                    }
                }
            }
            // Clearing and nulling happen after the loop, so later onActivityDestroyed calls for
            // these activities find no list and do nothing.
            activities.clear();
            activities = null;
        } else {
            LogsOut.v(TAG, "未添加过activity:"+isFirstOpen);
        }
    }

    /**
     * 添加activity
     */
    private static void addActivitys(Activity activity) {
        if (activities == null) {
            activities = new LinkedList<>();
        }
        // The contains check keeps duplicates out if the same instance is reported twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
            LogsOut.v(TAG, "添加activity:" + activities.size() + ";类：" + activity + ";" + MyApplication.isFirstOpen());

        } else {
            LogsOut.v(TAG, "未添加已存在activity:" + activity);
        }

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivitys(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }
}
