/*
 * Clears cached and downloaded data by deleting everything inside each target folder while keeping
 * the folders themselves. One recursive helper walks each tree depth-first.
 */
package com.zaltatro.efile.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的缓存数据: internal and external cache, the files folder (downloaded catalogues) and
 * any extra paths given. Preferences and databases are left to the caller.
 */
public class DataCleanManager {

    public static void cleanApplicationData(Context context, String... filepath) {
        if (context != null) {
            deleteChildren(context.getCacheDir());
            deleteChildren(context.getExternalCacheDir());
            deleteChildren(context.getFilesDir());
        }
        if (filepath != null) {
            for (String path : filepath) {
                if (path != null) {
                    deleteChildren(new File(path));
                }
            }
        }
    }

    private static void deleteChildren(File dir) {
        // A missing folder, a plain file or null is ignored, so absent external storage or a bad
        // path does nothing.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children go first because File.delete removes a folder only when it is already
            // empty.
            deleteChildren(f);
            f.delete();
        }
    }
}
