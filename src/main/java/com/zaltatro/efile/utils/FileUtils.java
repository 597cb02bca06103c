package com.zaltatro.efile.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static final String TAG = "FileUtils";
    /** 最后播放的直播信息，供盒子上的其他程序读取 */
    public static final String FILE_PLAYER = "/sdcard/gplay/player.json";

    /**
     * Replaces the file's content with the text (UTF-8), creating missing folders. Failures are
     * only logged.
     */
    public static void writeFileString(String path, String text) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogsOut.e(TAG, "写文件失败:" + path + " " + e);
        }
    }
}
