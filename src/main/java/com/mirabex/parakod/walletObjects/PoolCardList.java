package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** One card the pool's points can be used with: its product name and its number as shown (str()). */
public class PoolCardList implements Serializable {
    private String productName;
    private String cardNo;

    public String getProductName() {
        return productName;
    }

    public String str() {
        return cardNo;
    }
}
