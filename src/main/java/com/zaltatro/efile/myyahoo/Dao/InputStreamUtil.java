/*
 * Reads a whole stream into memory in 1 KB chunks and decodes it as text in a fixed charset,
 * decodes a stream into a bitmap, or cuts a file name from a path. The text readers return a fixed
 * string rather than null when the stream is null or a read fails.
 */
package com.zaltatro.efile.myyahoo.Dao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamUtil {

    public static String getTextStream(InputStream is) {
        if (is != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            try {
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                // Decoding waits until the whole stream is buffered, so a multi-byte GBK character
                // split across two 1 KB reads stays intact.
                return new String(baos.toByteArray() ,"GBK");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached on null input or an IOException, so callers get this marker text instead of
        // null.
        return "time out!!!";
    }
    public static String getTextStreamUTF(InputStream is) {
        if (is != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            try {
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                return new String(baos.toByteArray() ,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Empty string on null input or a failed read.
        return "";
    }
    public static Bitmap getBitmap(InputStream is) {
        if (is != null) {
            return BitmapFactory.decodeStream(is);
        }
        // Null only when no stream is given; decodeStream itself also returns null for data it
        // cannot decode.
        return null;
    }

    /**
     * Returns the part after the last "/"; a path without "/" is returned whole.
     */
    public static String getFileName(String filePath){
        String fileLabel = null;
        if (filePath != null) {
            // For a/b.txt lastIndexOf gives 1, so the result is b.txt; with no slash it gives -1,
            // and -1 + 1 = 0 keeps the whole string.
            fileLabel = filePath.substring(filePath
                    .lastIndexOf('/') + 1);
        }
        return fileLabel;
    }
}
