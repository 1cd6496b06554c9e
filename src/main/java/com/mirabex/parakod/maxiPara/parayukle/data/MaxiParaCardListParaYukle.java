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

    /** The card number's last four characters, or the whole number when shorter; "" without one. */
    public String getLastFourDigit() {
        if (prepaidCardNo == null) return "";
        return prepaidCardNo.substring(Math.max(0, prepaidCardNo.length() - 4));
    }
}
