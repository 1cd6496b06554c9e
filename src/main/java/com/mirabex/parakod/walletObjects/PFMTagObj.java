package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** A tag the customer put on a spendings transaction. */
public class PFMTagObj implements Serializable {
    private String tag;

    public String getTag() {
        return tag;
    }
}
