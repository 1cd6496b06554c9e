package com.mirabex.parakod.customComponents.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Calendar arithmetic of the month calendar. */
public class CalendarUtils {

    /** Days in the given 0-based month of the given year (leap years counted). */
    public static int getDaysInMonth(int month, int year) {
        return new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
