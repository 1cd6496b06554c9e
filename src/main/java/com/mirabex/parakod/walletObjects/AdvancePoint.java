package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** A pool's advance points: what is still open, what is closed, and the days left, as shown texts. */
public class AdvancePoint implements Serializable {
    private String remainingAdvancePoint;
    private String closedAdvancePoint;
    private String remainingAdvanceDayCountStr;

    public String getRemainingAdvancePoint() {
        return remainingAdvancePoint;
    }

    public String getClosedAdvancePoint() {
        return closedAdvancePoint;
    }

    public String getRemainingAdvanceDayCountStr() {
        return remainingAdvanceDayCountStr;
    }
}
