package com.mirabex.parakod.spendings;

/** The period choices of the spendings time filter: the last week, month or year, or a chosen range. */
public enum LastDateEnum {
    LastWeek,
    LastMont,
    LastYear,
    Range
}
