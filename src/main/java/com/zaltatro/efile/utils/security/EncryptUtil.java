/*
 * Instance methods wrap AesCbc256 with a fixed key and IV. encryptStr turns UTF-8 text into
 * lower-case hex, decryptStr parses that hex back and decrypts, and both return "" on any failure.
 */
package com.zaltatro.efile.utils.security;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltatro.efile.utils.LogsOut;

import java.nio.charset.StandardCharsets;

/**
 * Text encryption of the free-login check (HttpPostFreeLogin): AES-256-CBC, written as hex so it
 * can stand in a URL parameter. Failures give "".
 */
public class EncryptUtil {
    private static final String TAG = "EncryptUtil";
    private static final byte[] KEY = "efile.free.login.check.key.00001".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "efile.free.iv.01".getBytes(StandardCharsets.UTF_8);

    public String encryptStr(String str) {
        try {
            // A null str throws here and is caught, giving "".
            byte[] data = AesCbc256.encrypt(str.getBytes(StandardCharsets.UTF_8), KEY, IV);
            // lower case hex
            return ConvertUtils.bytes2HexString(data, false);
        } catch (Exception e) {
            LogsOut.e(TAG, "encryptStr:" + e);
            return "";
        }
    }

    public String decryptStr(String str) {
        try {
            // not ConvertUtils.hexString2Bytes: that pads an odd length with a leading 0, here the last digit is dropped
            String hex = str.trim();
            // Two hex digits make one byte, e.g. "0aff" gives the bytes 0x0a and 0xff.
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                // A pair that is not hex throws NumberFormatException, which the catch turns into
                // "".
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(AesCbc256.decrypt(data, KEY, IV), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogsOut.e(TAG, "decryptStr:" + e);
            return "";
        }
    }
}
