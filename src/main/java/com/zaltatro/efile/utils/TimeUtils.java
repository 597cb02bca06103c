/*
 * Converts between epoch times, formatted date strings and time-zone offsets. The older helpers
 * use SimpleDateFormat with the fixed pattern yyyy-MM-dd HH:mm:ss. The ThreeTen backport helpers
 * take epoch seconds, scale them to milliseconds and format in the device's default zone,
 * returning a placeholder string for non-positive input. Other helpers turn millisecond durations
 * into clock-style strings and a second count into localized days-and-hours text. No mutable state
 * is kept between calls.
 */
package com.zaltatro.efile.utils;

import android.content.Context;

import com.zaltatro.efile.R;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import org.threeten.bp.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    private static final String TAG = "TimeUtils";
    private long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    private  static final String pattern = "yyyy-MM-dd HH:mm:ss";
    public static String getCurDate() {
        // Each call builds its own formatter, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }
    public static String getDateToString(long time) {
        LogsOut.v(TAG, "时间戳转换成string:" + time);
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.format(d);
    }
    public static String getMiaoDateToString(long time) {
        LogsOut.v(TAG, "时间戳转换成string:" + time);
        // This variant takes seconds, so it scales them to milliseconds before formatting.
        time = time * 1000;
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.format(d);
    }
    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Because date starts at the current time, a string that fails to parse returns now in
        // milliseconds instead of throwing.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //转换String类型的时间
    public static String utc2Local(String utcTime) {
        //utc时间格式
        SimpleDateFormat utcFormatter = new SimpleDateFormat(pattern);
        // Parsing in UTC and formatting in the default zone shifts the clock time. For example,
        // 12:00:00 in UTC comes out as 20:00:00 on a device set to UTC+8.
        utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormatter.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string not in the pattern is given back as it came.
            return utcTime;
        }
        //本地时间格式
        SimpleDateFormat localFormatter = new SimpleDateFormat(pattern);
        localFormatter.setTimeZone(TimeZone.getDefault());

        String localTime = localFormatter.format(gpsUTCDate.getTime());
        LogsOut.v(TAG, "时间转换：" + utcTime + ";localTime=" + localTime);
        return localTime;
    }


    /**
     * Format an offset in milliseconds as a GMT offset string, e.g. GMT+08:00
     */
    public static String createGmtOffsetString(boolean includeGmt, boolean includeMinuteSeparator, int offsetMillis) {
        // Integer division drops any leftover seconds. Example: -10800000 ms is -180 minutes,
        // which becomes sign '-' and 180, then hours 03 and minutes 00. That gives GMT-03:00, or
        // -0300 with both flags false.
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }
    /**
     * Left-pads with zeros to count digits, and longer numbers are appended whole. With count 2, 3
     * gives 03 and 123 stays 123.
     */
    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    /**
     * 获取当前时区
     */
    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset leaves out daylight saving, so during summer time this can differ from the
        // zone's current offset.
        return createGmtOffsetString(true, true, tz.getRawOffset());
    }

    /**
     * 当前系统默认时区
     */
    public static String getLocalTimeZone() {
        SimpleDateFormat format = new SimpleDateFormat("ZZ");

        Date date = new Date();

        // The ZZ pattern yields a sign and four digits such as +0800. The first three characters
        // keep the sign and hours, giving +08.
        return (format.format(date)).substring(0, 3);
    }

    // 获取当前时间的时间戳(秒), 基于GMT-3时区
    public static long dateNowToMills() {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
        ZoneId fromZoneId =  ZoneId.of("GMT-3");
        ZonedDateTime time = ZonedDateTime.now(fromZoneId);
        // The zone only affects the local clock fields, and converting to UTC keeps the same
        // instant, so the result is the current epoch time in seconds.
        return time.withZoneSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli() / 1000L;
    }

    // 将String类型的时间转换成时间戳(秒)
    // 格式: yyyyMMddHHmmss Z
    public static int getDateTimeStamp(String timeNow){
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
        // The text must match the pattern: a 14-digit local time, a space and an offset such as
        // +0000. Anything else makes parse throw a DateTimeParseException.
        ZonedDateTime time = ZonedDateTime.parse(timeNow, format);
        return (int)(time.withZoneSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli() / 1000L);
    }


    private static String unitFormat(int paramInt)
    {
        // Pads 0 to 9 to two digits. Other values, including negatives, are returned as they are.
        if ((paramInt >= 0) && (paramInt < 10)) {
            return "0" + Integer.toString(paramInt);
        }
        return "" + paramInt;
    }

    //如果塞进来的时间是负值，也能正常显示，此时显示 00:00:00
    public static String msecToTime(int msec) {
        if (msec <= 0) {
            return "00:00:00";
        }
        int second = msec / 1000;
        int minute = second / 60;
        msec = msec % 1000;
        String strHour;
        String strMinute;
        String strSecond;
        if (second < 60) {
            strHour = "00";
            strMinute = "00";
            strSecond = unitFormat(second);
        } else {
            if (minute < 60) {
                strHour = "00";
                strMinute = unitFormat(minute);
                strSecond = unitFormat(second - minute * 60);
            } else {
                // Example: 3723000 ms gives second 3723 and minute 62. So hour is 1, minute is 62
                // - 60 = 2, and second is 3723 - 3600 - 120 = 3, returned as 01:02:03.
                int hour = minute / 60;
                strHour = unitFormat(hour);
                strMinute = unitFormat(minute - hour * 60);
                strSecond = unitFormat(second - hour * 3600 - (minute - hour * 60) * 60);
            }
        }
        return strHour + ":" + strMinute + ":" + strSecond ;
    }

    public static String getYMDTime(long times) {
        String dateStr = "00:00";
        // Input is epoch seconds, and zero or negative values return the 00:00 placeholder instead
        // of a date.
        if (times > 0) {
            DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(times * 1000L), ZoneId.systemDefault());
            dateStr = initialDate.format(FORMATTER);
        }
        return dateStr;
    }

    public static String getYMDTime2(long times) {
        String dateStr = "00:00";
        if (times > 0) {
            DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(times * 1000L), ZoneId.systemDefault());
            dateStr = initialDate.format(FORMATTER);
        }
        return dateStr;
    }

    public static String getMDTime(int times) {
        String dateStr = "00:00";
        if (times > 0) {
            DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM-dd");
            // Multiplying by 1000L widens to long first, so an int seconds value cannot overflow
            // on its way to milliseconds.
            ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(times * 1000L), ZoneId.systemDefault());
            dateStr = initialDate.format(FORMATTER);
        }
        return dateStr;
    }

    public static String getHMTime(int times) {
        String dateStr = "00:00";
        if (times > 0) {
            DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
            ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(times * 1000L), ZoneId.systemDefault());
            dateStr = initialDate.format(FORMATTER);
        }
        return dateStr;
    }

    public static String getHMSTime(int times) {
        String dateStr = "00:00:00";
        if (times > 0) {
            DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");
            ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(times * 1000L), ZoneId.systemDefault());
            dateStr = initialDate.format(FORMATTER);
        }
        return dateStr;
    }

    public static String getWeek(int times) {
        String dateStr = "00:00";
        if (times > 0) {
            DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
            ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(times * 1000L), ZoneId.systemDefault());
            // Returns the weekday's enum name in upper case, such as MONDAY, not a formatted time.
            dateStr = initialDate.getDayOfWeek().name();
        }
        return dateStr;
    }

    public static String getCurrDate() {
        DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM-dd");
        ZonedDateTime initialDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault());
        String dateStr = initialDate.format(FORMATTER);
        return dateStr;
    }

    private static String unitFormat2(int paramInt)
    {
        if ((paramInt >= 0) && (paramInt < 10)) {
            // Pads to three digits, so 7 becomes 007 and 42 becomes 042.
            return "00" + Integer.toString(paramInt);
        }
        if ((paramInt >= 10) && (paramInt < 100)) {
            return "0" + Integer.toString(paramInt);
        }
        return "" + paramInt;
    }

    public static String generateTimeShowHour(long position) {
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped at 24, so 90000000 ms prints 25:00:00 and 3723000 ms prints
        // 01:02:03.
        int hours   = totalSeconds / 3600;
        String showTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        return showTime;
    }

    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours   = totalSeconds / 3600;

        // Hours appear only when non-zero, so 125000 ms prints 02:05 while 3723000 ms prints
        // 01:02:03.
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }


    //获取天  时
    public static String getResetDateStr(long cha, Context context) {
        // cha is in seconds. For example, 90000 gives 1 day and (90000 - 86400) / 3600 = 1 hour.
        long day = cha / 60 / 60 / 24;
        long hour = (cha - day * 60 * 60 * 24) / 60 / 60;
        String dateStr = "";
        if (context ==null) {
            return dateStr;
        }
        // Zero parts are skipped, so less than an hour yields an empty string, just as a null
        // context does.
        if (day != 0) {
            dateStr += "" + day + context.getText(R.string.login_toast_expire_days);
        }
        if (hour != 0)
            dateStr += "" + hour + context.getText(R.string.login_toast_expire_hours);

        return dateStr;
    }


}
