/*
 * Static helpers shared across the app: three cipher pairs built on AesCbc256 that turn text into
 * Base64 or Base58 and back, device identifiers with derived fallbacks, version strings and build
 * switches. The identifiers chain together: getSnId falls back to getXHid, which strips the colons
 * from getMacAddress, which in turn falls back to a hash of getDeviceId, so a device with no
 * readable eth0 still gets a stable id. Cipher and lookup failures become "" or a default value
 * rather than an exception.
 */
package com.zaltatro.efile.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.zaltatro.efile.BuildConfig;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.utils.security.AesCbc256;
import com.zaltatro.efile.utils.security.Base58;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 常量与设备信息: request headers, device ids, the protocol's field encryption, cache file names
 * and the switches of the build.
 */
public class Contant {
    private static final String TAG = "Contant";

    //本地缓存的节目列表文件名（filesDir下）
    public static final String nativeLivingPL = "nativeLivingPL";
    /**
     * These are plain names with no folder part; cleanApplicationData empties filesDir and so
     * removes these caches too.
     */
    public static final String nativeProgramPL = "nativeProgramPL";
    public static final String nativeSeriesPL = "nativeSeriesPL";
    public static final String nativeXtreamMoviePL = "nativeXtreamMoviePL";

    //协议加密: AES-256-CBC; account fields as Base64, QR-login fields with their own key
    private static final byte[] KEY = "zaltatro.efile.account.key.v0001".getBytes(StandardCharsets.UTF_8);
    /**
     * This key is shared by encryptQ/decryptQ and encryptQR/decryptQR, which differ only in how
     * the cipher bytes are written as text.
     */
    private static final byte[] KEY_QR = "zaltatro.efile.qrshare.key.v0001".getBytes(StandardCharsets.UTF_8);
    /**
     * One IV serves all three pairs, so the same text under the same key always gives the same
     * cipher text.
     */
    private static final byte[] IV = "efile.protocol.1".getBytes(StandardCharsets.UTF_8);

    /** 账号密码、设备id、token: AES then Base64 */
    public static String encrypt(String str) {
        return aes(str, KEY, false);
    }

    /** @return the plain text, or "" when str is not an encrypt() result */
    public static String decrypt(String str) {
        return unAes(str, KEY, false);
    }

    /** 二维码分享内容 "token;秒": AES then Base58, so it can stand in a URL */
    public static String encryptQ(String str) {
        return aes(str, KEY_QR, true);
    }

    public static String decryptQ(String str) {
        return unAes(str, KEY_QR, true);
    }

    /** 扫码登录的key与返回的token: AES with the QR key, then Base64 */
    public static String encryptQR(String str) {
        return aes(str, KEY_QR, false);
    }

    public static String decryptQR(String str) {
        return unAes(str, KEY_QR, false);
    }

    /**
     * Null never reaches the cipher and gives "". An empty string still encrypts: PKCS5 padding
     * makes one 16-byte block, which is 24 Base64 characters.
     */
    private static String aes(String str, byte[] key, boolean base58) {
        if (str == null) return "";
        try {
            byte[] data = AesCbc256.encrypt(str.getBytes(StandardCharsets.UTF_8), key, IV);
            return base58 ? Base58.encode(data) : Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            LogsOut.e(TAG, "加密失败:" + e);
            return "";
        }
    }

    private static String unAes(String str, byte[] key, boolean base58) {
        // Null or blank input returns "" before any decoding; the trim below lets surrounding
        // whitespace pass.
        if (StringUtils.isTrimEmpty(str)) return "";
        try {
            // A character outside the Base58 alphabet or bad Base64 throws here, and a wrong key
            // or damaged data fails the padding check in decrypt. Every such failure ends in the
            // catch.
            byte[] data = base58 ? Base58.decode(str.trim()) : Base64.decode(str.trim(), Base64.NO_WRAP);
            return new String(AesCbc256.decrypt(data, key, IV), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogsOut.e(TAG, "解密失败:" + e);
            return "";
        }
    }

    /** x-hid: 本机硬件id (the MAC without colons) */
    public static String getXHid(Context context) {
        // Example: "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; the derived fallback address loses
        // its colons the same way.
        return getMacAddress(context).replace(":", "");
    }

    /** x-version: 应用版本 */
    public static String getXVserion(Context context) {
        return getAPKVersion(context, false);
    }

    /** The QR login sends the same device and version headers. */
    public static String getXHidQR(Context context) {
        return getXHid(context);
    }

    public static String getXVserionQR(Context context) {
        return getXVserion(context);
    }

    /**
     * @param withCode true adds the version code, e.g. "6.9.1(691)"
     */
    public static String getAPKVersion(Context context, boolean withCode) {
        // A failed lookup or a null versionName falls through to the compiled
        // BuildConfig.VERSION_NAME.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return withCode ? info.versionName + "(" + info.versionCode + ")" : info.versionName;
            }
        } catch (Exception e) {
            LogsOut.e(TAG, "getAPKVersion:" + e);
        }
        return BuildConfig.VERSION_NAME;
    }

    public static String getDeviceDes() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceInfo(Context context) {
        // Five fields are joined by ';', and the last uses the version-with-code form, e.g. ending
        // in "6.9.1(691)".
        return Build.BRAND + ";" + Build.MODEL + ";Android " + Build.VERSION.RELEASE + ";SDK " + Build.VERSION.SDK_INT + ";" + getAPKVersion(context, true);
    }

    /** ANDROID_ID, or an id made from the build when the system gives none. */
    public static String getDeviceId(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (StringUtils.isTrimEmpty(id)) {
            // Fallback: the MD5 of brand, model and fingerprint, keeping the first 16 hex digits
            // in lower case, so every device of the same build gets the same id.
            id = EncryptUtils.encryptMD5ToString(Build.BRAND + Build.MODEL + Build.FINGERPRINT).substring(0, 16).toLowerCase(Locale.US);
        }
        return id;
    }

    /** 订户号 (SIM subscriber id); "" without a SIM or the permission. */
    public static String getSubId(Context context) {
        try {
            // Without phone-state permission getSubscriberId throws SecurityException; the catch
            // turns that, like any other failure, into "".
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getSubscriberId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getEthernetAddress() {
        return getMacAddress(Utils.getApp());
    }

    /**
     * The eth0 MAC ("AA:BB:CC:DD:EE:FF"). Where the system hides it, a fixed locally administered
     * address is made from the device id.
     */
    public static String getMacAddress(Context context) {
        try {
            // A device with no interface named eth0 gets null here and takes the derived address
            // below.
            NetworkInterface eth = NetworkInterface.getByName("eth0");
            byte[] mac = eth == null ? null : eth.getHardwareAddress();
            if (mac != null && mac.length == 6) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // b & 0xff maps the signed byte into 0..255, so byte -1 prints as "FF".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogsOut.e(TAG, "getMacAddress:" + e);
        }
        // "02" plus 10 hex digits of the device id's MD5 makes 12 digits. 02 as the first octet is
        // the locally administered, non-multicast form.
        String hex = "02" + EncryptUtils.encryptMD5ToString(getDeviceId(context)).substring(0, 10);
        // The regex adds ':' after each pair that is not at the end, so "02ABCDEF1234" becomes
        // "02:AB:CD:EF:12:34".
        return hex.replaceAll("(..)(?!$)", "$1:");
    }

    public static String getCpuId() {
        return Build.HARDWARE;
    }

    /**
     * 账号SN: the code typed (or, for "", this device's own SN) followed by R.string.app_sn.
     */
    public static String getSnId(Context context, String code) {
        // With suffix S: " 123 " gives "123S", "123S" stays as it is, and a blank code gives this
        // device's hex id plus S.
        String suffix = context.getString(R.string.app_sn);
        String sn = StringUtils.isTrimEmpty(code) ? getXHid(context) : code.trim();
        return sn.endsWith(suffix) ? sn : sn + suffix;
    }

    /** getSnId without the app_sn suffix, as shown to the user. */
    public static String getSnIdShow(Context context, String code) {
        String sn = getSnId(context, code);
        // getSnId always ends with the suffix, so cutting that many characters leaves the trimmed
        // code or the device id.
        return sn.substring(0, sn.length() - context.getString(R.string.app_sn).length());
    }

    /** 本机SN (no suffix), filled into the code field on our boxes. */
    public static String getCompanyBoxSnIdShow() {
        return getXHid(Utils.getApp());
    }

    /** 是否是我司机顶盒: the maker name of our boxes. */
    public static boolean checkIfOurCompanyBox() {
        return "zaltatro".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Our boxes are not activated by themselves: their SN is only filled in. */
    public static boolean isAutoActive() {
        return false;
    }

    public static boolean isEtvLaunch() {
        // Each switch compares BuildConfig.FLAVOR exactly, so at most one of the three is true in
        // a build.
        return "etv".equals(BuildConfig.FLAVOR);
    }

    public static boolean isEtvPlus() {
        return "etvplus".equals(BuildConfig.FLAVOR);
    }

    public static boolean isVoduSpeed() {
        return "voduspeed".equals(BuildConfig.FLAVOR);
    }

    /** 使用测试账号服务器 (AccountSuccessInfo.url_account_test): off. */
    public static boolean isAAATest() {
        return false;
    }

    /** 免费M3U版本: R.string.freeUrl is set (LoginTVV5Activity then stops at the free list). */
    public static boolean isFreeM3u() {
        Context context = Utils.getApp();
        // With no application context, or with a blank freeUrl, this answers false.
        return context != null && !StringUtils.isTrimEmpty(context.getString(R.string.freeUrl));
    }

    /** 扫码登录的账号: a QR token is saved. */
    public static boolean isLoginByQR(Context context) {
        return !StringUtils.isTrimEmpty(MySharedPreferences.getStringSec(context, "qr_token", ""));
    }

    /**
     * 读取本地节目开关: screens show the cached list first (when the request asks for it) and the
     * Get services then refresh it from the network; only for an account that has not expired, so
     * an expired one always meets the server's refusal (the live list's 434).
     */
    public static boolean isGetNative(Context context) {
        // getLoginSuccessInfo must return non-null here, or this throws.
        return !SeparateS1Product.getLoginSuccessInfo().isExpired();
    }

    /** 节目锁默认密码 */
    public static String getDefPwd() {
        return "0000";
    }

    public static String getMatchLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void makeTextString(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
