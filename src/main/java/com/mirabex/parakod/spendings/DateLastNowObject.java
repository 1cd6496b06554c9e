package com.mirabex.parakod.spendings;

/** A period of the spendings time filter: its end (now) and its start (one period back), as dd-MM-yyyy. */
public class DateLastNowObject {
    public String endDate;
    public String startDate;

    public DateLastNowObject(String endDate, String startDate) {
        this.endDate = endDate;
        this.startDate = startDate;
    }
}
