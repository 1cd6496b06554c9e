package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/** A week day a regular load instruction can run on. */
public class WeekDay implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
