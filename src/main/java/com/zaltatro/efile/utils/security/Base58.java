/*
 * Converts bytes to and from Base58 text by treating the bytes as one unsigned big number and
 * writing it in base 58 with a given alphabet. The alphabet-taking methods are package-visible so
 * Base58Util1 can reuse them.
 */
package com.zaltatro.efile.utils.security;

import java.math.BigInteger;

/**
 * Base58 text codec (bitcoin alphabet). Leading zero bytes are kept as leading '1's.
 * getStringSecOld reads values written with it; Base58Util1 is the same codec with another
 * alphabet.
 */
public class Base58 {
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);

    public static String encode(byte[] input) {
        return encode(input, ALPHABET);
    }

    public static byte[] decode(String input) {
        return decode(input, ALPHABET);
    }

    static String encode(byte[] input, String alphabet) {
        StringBuilder sb = new StringBuilder();
        // Signum 1 reads the bytes as unsigned, so a first byte of 0x80 or more does not make the
        // number negative.
        BigInteger num = new BigInteger(1, input);
        while (num.signum() > 0) {
            BigInteger[] qr = num.divideAndRemainder(BASE);
            // Digits come out least significant first and are reversed at the end.
            sb.append(alphabet.charAt(qr[1].intValue()));
            num = qr[0];
        }
        for (int i = 0; i < input.length && input[i] == 0; i++) {
            sb.append(alphabet.charAt(0));
        }
        return sb.reverse().toString();
    }

    /**
     * @throws IllegalArgumentException for a character outside the alphabet
     */
    static byte[] decode(String input, String alphabet) {
        BigInteger num = BigInteger.ZERO;
        int zeros = 0;
        // Each leading first-alphabet character stands for one zero byte, which the number itself
        // cannot hold.
        while (zeros < input.length() && input.charAt(zeros) == alphabet.charAt(0)) {
            zeros++;
        }
        for (int i = 0; i < input.length(); i++) {
            int digit = alphabet.indexOf(input.charAt(i));
            if (digit < 0) {
                throw new IllegalArgumentException("Illegal character " + input.charAt(i) + " at " + i);
            }
            num = num.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        // Example: "1" counts one zero and gives the number 0, so bytes is empty and the result is
        // the single byte 0.
        byte[] bytes = num.signum() == 0 ? new byte[0] : num.toByteArray();
        // toByteArray may add a sign byte in front
        int start = (bytes.length > 0 && bytes[0] == 0) ? 1 : 0;
        byte[] result = new byte[zeros + bytes.length - start];
        System.arraycopy(bytes, start, result, zeros, bytes.length - start);
        return result;
    }
}
