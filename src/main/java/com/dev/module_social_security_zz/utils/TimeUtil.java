/*
 * Formats the current moment in the device's default time zone, using a new SimpleDateFormat for
 * each call.
 */
package com.dev.module_social_security_zz.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today's date, e.g. "2026-12-17". */
    public static String getYMD() {
        // A fresh formatter each time, because a shared SimpleDateFormat is not safe across
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The time of day, e.g. "10:15:42". */
    public static String getMS() {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
