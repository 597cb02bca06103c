/*
 * Holds the path of the shared player file and one write helper. The helper turns null text into
 * an empty file and reports failure only through the log.
 */
package com.zaltatro.efile.utils;

import com.blankj.utilcode.util.FileIOUtils;

public class FileUtils {
    private static final String TAG = "FileUtils";
    /** 最后播放的直播信息，供盒子上的其他程序读取 */
    public static final String FILE_PLAYER = "/sdcard/gplay/player.json";

    /**
     * Replaces the file's content with the text (blankj FileIOUtils, not appending), creating missing
     * folders. Failures are only logged.
     */
    public static void writeFileString(String path, String text) {
        if (!FileIOUtils.writeFileFromString(path, text == null ? "" : text)) {
            LogsOut.e(TAG, "写文件失败:" + path);
        }
    }
}
