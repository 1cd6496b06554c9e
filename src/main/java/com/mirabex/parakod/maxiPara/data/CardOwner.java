package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** One of whom a MaxiPara card can be for (the customer, a child), as the choice shows it. */
public class CardOwner implements Serializable {
    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }
}
