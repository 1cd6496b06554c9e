package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** A pool's definite points: title and amount text. */
public class DefinitePointObj implements Serializable {
    private String title;
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
