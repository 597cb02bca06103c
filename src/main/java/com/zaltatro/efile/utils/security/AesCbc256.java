/*
 * Runs a single-shot AES/CBC/PKCS5Padding cipher in either direction. encrypt and decrypt share
 * doFinal and differ only in mode, and each call creates a fresh Cipher.
 */
package com.zaltatro.efile.utils.security;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a 256-bit key. The key is cut or zero-filled to 32 bytes and the iv
 * to 16 bytes, so any key text can be used.
 */
public class AesCbc256 {

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, data, key, iv);
    }

    private static byte[] doFinal(int mode, byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Arrays.copyOf pads with zeros or truncates: a 20-byte key gets 12 zero bytes added, and
        // a 40-byte key keeps only its first 32.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 32), "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return cipher.doFinal(data);
    }
}
