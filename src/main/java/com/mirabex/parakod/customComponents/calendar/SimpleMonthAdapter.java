package com.mirabex.parakod.customComponents.calendar;

/**
 * The month calendar's day type: {@link SimpleMonthView} hands a tapped day out as a
 * {@link CalendarDay}.
 */
public class SimpleMonthAdapter {

    /** One calendar day; month is 0-based, as {@link java.util.Calendar#MONTH}. */
    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
