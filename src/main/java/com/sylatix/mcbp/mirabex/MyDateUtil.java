package com.sylatix.mcbp.mirabex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the wallet: stored times ("yyyy-MM-dd HH:mm:ss") and log times (with millis).
 */
public final class MyDateUtil {

    private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String LOG_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private MyDateUtil() {
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(STORED_FORMAT, Locale.US).format(new Date());
    }

    public static String getCurrentTimeForLog() {
        return new SimpleDateFormat(LOG_FORMAT, Locale.US).format(new Date());
    }

    /** Whole hours from the first stored time to the second; -1 when either cannot be read. */
    public static long calculateDateDifferenceInHours(String from, String to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(STORED_FORMAT, Locale.US);
            return (format.parse(to).getTime() - format.parse(from).getTime()) / (60L * 60L * 1000L);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
