/*
 * Turns a count of bytes read over some milliseconds into a rate string for the speed display,
 * using decimal units of 1000 rather than 1024.
 */
package com.zaltatro.efile.controls.ijk;

import java.util.Locale;

/**
 * 播放器信息：网速文字。
 */
public class InfoHudViewHolder {

    /** bytes read in elapsedMilli milliseconds → "12 B/s", "1.5 KB/s", "2.05 MB/s" */
    public static String formatedSpeed(long bytes, long elapsedMilli) {
        // Zero or negative input gives "0 B/s", which also avoids a division by zero.
        if (elapsedMilli <= 0 || bytes <= 0) {
            return "0 B/s";
        }
        float bytesPerSec = ((float) bytes) * 1000.f / elapsedMilli;
        // For example, 1500 bytes in 1000 ms is 1500 B/s. That is below 1000000 but at least 1000,
        // so the result is "1.5 KB/s". Locale.US keeps the dot as the decimal mark.
        if (bytesPerSec >= 1000 * 1000) {
            return String.format(Locale.US, "%.2f MB/s", bytesPerSec / 1000 / 1000);
        } else if (bytesPerSec >= 1000) {
            return String.format(Locale.US, "%.1f KB/s", bytesPerSec / 1000);
        } else {
            return String.format(Locale.US, "%d B/s", (long) bytesPerSec);
        }
    }
}
