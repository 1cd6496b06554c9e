package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/** How often a regular load instruction runs; periodType 1 needs no day of the month. */
public class TimePeriod implements Serializable {
    private int id;
    private String name;
    private int periodType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPeriodType() {
        return periodType;
    }
}
