/*
 * A thin wrapper that passes its own alphabet into Base58's shared codec. Text written with one
 * alphabet does not decode to the same bytes with the other.
 */
package com.zaltatro.efile.utils.security;

/**
 * Base58 with the flickr alphabet (lower case first). All secured preferences
 * (MySharedPreferences.saveStringSec/getStringSec) are stored with it.
 */
public class Base58Util1 {
    private static final String ALPHABET = "123456789abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";

    public static String encode(byte[] input) {
        return Base58.encode(input, ALPHABET);
    }

    public static byte[] decode(String input) {
        return Base58.decode(input, ALPHABET);
    }
}
