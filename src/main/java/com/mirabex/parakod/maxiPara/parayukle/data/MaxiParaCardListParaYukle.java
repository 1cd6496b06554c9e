package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/** One of the customer's MaxiPara cards in the load screens; check marks the picked row. */
public class MaxiParaCardListParaYukle implements Serializable {
    private int cardId;
    private String productName;
    private String prepaidCardNo;
    public boolean check;

    public int getCardId() {
        return cardId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrepaidCardNo() {
        return prepaidCardNo;
    }

    public String getCardNumber() {
        return prepaidCardNo;
    }
}
