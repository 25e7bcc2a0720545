// Stand-in for NetEase NIM UIKit: time texts.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** A duration as "HH:mm:ss", e.g. 3723000 ms gives "01:02:03". */
    public static String getElapseTimeForShow(long milliseconds) {
        long seconds = Math.max(0, milliseconds) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }

    /** The time in milliseconds formatted with the pattern. */
    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /** The same for a time given as text in milliseconds; other text is returned as it is. */
    public static String getDateTimeString(String milliseconds, String format) {
        if (milliseconds == null) {
            return "";
        }
        try {
            return getDateTimeString(Long.parseLong(milliseconds.trim()), format);
        } catch (NumberFormatException e) {
            return milliseconds;
        }
    }

    /**
     * A message time as chat lists show it: today "HH:mm", yesterday "昨天 HH:mm", this year
     * "M月d日 HH:mm", earlier "yyyy年M月d日 HH:mm"; abbreviate drops the clock time from the last three.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String clock = getDateTimeString(milliseconds, "HH:mm");
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String day;
        if (sameDay(now, then)) {
            return clock;
        } else if (sameDay(yesterday, then)) {
            day = "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            day = getDateTimeString(milliseconds, "M月d日");
        } else {
            day = getDateTimeString(milliseconds, "yyyy年M月d日");
        }
        return abbreviate ? day : day + " " + clock;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
