/*
 * Thin static wrapper over one private SharedPreferences file named by SP_NAME; every save and get
 * opens that same file, so values written by any method are visible to all the others. Key names
 * are public constants. The Sec methods store strings Base58-encoded rather than plain, and
 * clearAllDate wipes a fixed set of login and account keys. String, long and int saves use commit
 * and finish writing to disk before returning, while boolean saves use apply.
 */
package com.zaltatro.efile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.utils.security.Base58;
import com.zaltatro.efile.utils.security.Base58Util1;

public class MySharedPreferences {
    public static final String SP_NAME = "elinksmart_preferences";
    public static final String KEY_USERID = "UserID";
    public static final String KEY_SIDLOGIN = "SidLogin";
    public static final String KEY_KEYLOGIN = "keyLogin";
    /**
     * Stored under register_eidt1; KEY_ACTIVE_OLD names a separate entry, so the two are read and
     * written independently.
     */
    public static final String KEY_ACTIVE = "register_eidt1";
    public static final String KEY_ACTIVE_ID = "ID";
    public static final String KEY_ACTIVETIME = "activeTime";
    public static final String KEY_ACTIVECODE_EDIT = "activeCode_eidt";
    public static final String KEY_REGTIME_LONG = "regTimeLong";
    public static final String KEY_AUT = "aut";
    public static final String KEY_EXPTIME_LONG = "expTimeLong";
    public static final String KEY_HID = "hid";
    public static final String KEY_KEY1 = "key1";
    public static final String KEY_KEY2 = "key2";
    public static final String KEY_KEY3 = "key3";
    public static final String KEY_QR_TOKEN = "qr_token";
    public static final String KEY_NOTICE = "isShowNotice";
    public static final String KEY_OPEN_P2P_VOD = "open_vod_p2p";
    public static final boolean KEY_OPEN_P2P_VOD_DEF = true;
    public static final String KEY_OPEN_P2P_LIVE = "open_live_p2p";
    public static final boolean KEY_OPEN_P2P_LIVE_DEF = true;//直播默认P2P开启

    public static final String KEY_ACTIVE_OLD = "register_eidt";

    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_HDSD = "hdsd";
    public static final String KEY_AUTOSTART = "autostart";
    public static final String KEY_AUTOPLAY = "autoplay";
    public static final String KEY_HIDEADULT = "hideadult";
    public static final String KEY_DOWNLOADPLAY = "downloadplay";
    public static final String KEY_NAME_PIP = "pip_name";
    public static final String KEY_RUNUPDATE = "runUpdateVersion";
    public static final String KEY_REGTIME = "regTime";
    public static final String KEY_EXPTIME = "expTime";
    public static final String KEY_MODIFYSQL = "modifySQL";
    public static final String KEY_CURREPGVERSION = "version_currepg";
    public static final String KEY_CURREPGVERSION_LIVE = "currEpgVersionLiv";
    public static final String KEY_CURREPGVERSION_SERIES = "currEpgVersionSeries";
    public static final String KEY_CURREPGVERSION_VOD = "currEpgVersionVod";
    public static final String KEY_CURREPGVERSION_DATE = "currEpgVersionDate";
    public static final String KEY_EPG_TIMEZONE = "currEpgTimeZone";//节目预装的时区，用于计算节目时间偏移
    public static final String KEY_EXPIREDAY = "expireDay";
    public static final String KEY_EXPDAY = "expDay";
    public static final String KEY_PRODUCTID = "productId";
    public static final String KEY_SUBID = "subscriberId";
    public static final String KEY_SESSIONID = "session_id";
    public static final String KEY_SIGNIN = "signIn";
    public static final String KEY_LOGINDURATION_AUT_AAA = "duration_aut";
    public static final String KEY_EMSINFO = "emsInfo";
    public static final String KEY_ENDTIME = "endTime";
    /**
     * The email keys exist in a current and an _OLD spelling, each naming its own entry;
     * clearAllDate removes only the current pair.
     */
    public static final String KEY_EMAIL_NAME = "email_name1";
    public static final String KEY_EMAIL_PWD = "email_pwd1";
    public static final String KEY_EMAIL_NAME_OLD = "email_name";
    public static final String KEY_EMAIL_PWD_OLD = "email_pwd";
    public static final String KEY_AAA_URLS = "aaa_url";
    public static final String KEY_AAA_ACCOUNT_URLS = "aaa_account_url";
    public static final String KEY_AAA_LIVE_URLS = "aaa_live_url";
    public static final String KEY_AAA_VOD_URLS = "aaa_vod_url";
    public static final String KEY_AAA_PICTURE_URLS = "aaa_picture_url";
    public static final String KEY_MOVIE_TIPS = "MOVIE_TIPS";
    public static final String KEY_SERIES_TIPS = "SERIES_TIPS";
    public static final String KEY_USERCODE = "user_code";
    public static final String KEY_LIVE_PARENT_LOCK_PWD = "LIVE_PARENT_LOCK_PWD";
    public static final String KEY_LIVE_PARENT_LOCK_LOCKED_ONCE = "LIVE_PARENT_LOCK_LOCKED_ONCE";
    public static final String KEY_LOCK_PROGRAM = "program_lock";
    public static final String KEY_TOGGLE = "ToggleButtonChecked";//工程模式USBHOST
    public static final String KEY_POWER_BOOT = "power_boot";
    public static final String KEY_ACTIVE_JOTV = "register_eidt_jotv";
    public static final String KEY_SHOW_QRWEB = "key_showqrweb";//第一次进入需要显示二维码在带上参数
    //我的收藏排序
    public static final String KEY_OKLIST_CHANNEL = "okListChannel";
    public static final String KEY_OKLIST_CATEGORY = "okListCategory";
    public static final String KEY_OKLIST_AUTOHIDE = "okListAutoHide";
    public static final String KEY_OKLIST_OMD = "okListOnlineMediacode";
    public static final String FIRST_OPEN = "first_open";//第一次打开

    public static final String KEY_SUBTITLE = "key_subtitle";//显示双字幕
    public static final boolean KEY_SUBTITLE_DEF = true;//显示双字幕开启

    /**
     * Sets each listed key to null, which SharedPreferences treats as removing it; unlisted keys,
     * such as the EPG versions, times and switches, keep their values. Keys are written as
     * literals that match the constants above, so renaming a constant's value does not change what
     * is cleared here.
     */
    public static void clearAllDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("qr_token", null);//登录标识
        edit.putString("subscriberId", null);//订户号
        edit.putString("register_eidt_jotv", null);//动态权限返回格式
        edit.putString("aut", null);
        edit.putString("session_id", null);
        edit.putString("keyLogin", null);
        edit.putString("user_code", null);

        edit.putString("emsInfo", null);

        edit.putString("activeCode_eidt", null);
        edit.putString("UserID", null);//登录标识
        edit.putString("hid", null);
        edit.putString("SidLogin", null);
        edit.putString("signIn", null);

        edit.putString("aaa_url", null);
        edit.putString("aaa_account_url", null);

        edit.putString("email_name1", null);
        edit.putString("email_pwd1", null);
        edit.putString("register_eidt1", null);
        // commit writes synchronously, so the clear is on disk when the method returns.
        edit.commit();

    }


    /**
     * 存储字符串数据
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        // Passing a null value removes the key instead of storing anything.
        edit.putString(key, value).commit();
    }

    public static void saveStringSec(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // A blank key or value writes nothing, so any earlier stored value remains; e.g. saving "
        // " leaves the old entry unchanged.
        if (!StringUtils.isTrimEmpty(key) && !StringUtils.isTrimEmpty(value)) {
            // getBytes uses the platform default charset, and getStringSec rebuilds the string
            // with that same default, so the two must stay paired.
            value = Base58Util1.encode(value.getBytes());
            edit.putString(key, value).commit();
        }
    }

    /**
     * 获取字符串数据
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String result = preferences.getString(key, defaultValue);
        return result;
    }

    public static String getStringSec(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Reads with an empty default so that a missing entry and a blank one both fall back to
        // defaultValue.
        String result = preferences.getString(key, "");
        if (!StringUtils.isTrimEmpty(result)) {
            try {
                result = new String(Base58Util1.decode(result));
            } catch (Exception e) {
                // If decoding throws, the still-encoded stored string is returned rather than
                // defaultValue.
                e.printStackTrace();
            }

            return result;
        } else {
            return defaultValue;
        }

    }

    /**
     * Same flow as getStringSec, but decodes with Base58 instead of Base58Util1, so it will not
     * read values written by saveStringSec correctly.
     */
    public static String getStringSecOld(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String result = preferences.getString(key, "");
        if (!StringUtils.isTrimEmpty(result)) {
            try {
                result = new String(Base58.decode(result));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        } else {
            return defaultValue;
        }

    }




    /**
     * 存储long类型的数据
     */
    public static void saveLongValue(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value).commit();
    }

    /**
     * 获取long类型的数据
     */
    public static long getLongValue(Context context, String key, long defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // getLong throws ClassCastException if the key holds another type, e.g. a value saved with
        // saveIntValue.
        return preferences.getLong(key, defaultValue);
    }

    /**
     * 存储int类型的数据
     */
    public static void saveIntValue(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value).commit();
    }

    /**
     * 获取int类型的数据
     */
    public static int getIntValue(Context context, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 存储boolean类型的数据
     */
    public static void saveBooleanValue(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // apply updates the in-memory map at once and writes to disk in the background, unlike the
        // commit used by the other save methods.
        edit.putBoolean(key, value).apply();
    }

    /**
     * 获取boolean类型的数据
     */
    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

}
