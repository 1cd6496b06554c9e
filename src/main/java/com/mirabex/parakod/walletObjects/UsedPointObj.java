package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** One used (or earlier used) point entry: title and amount text. */
public class UsedPointObj implements Serializable {
    private String title;
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
