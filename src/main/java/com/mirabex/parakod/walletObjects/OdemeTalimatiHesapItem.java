package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * One row of a card's automatic payment instructions as the instruction screens show it: the
 * card number, the currency (ISO numeric code and its symbol) and the instruction's text.
 */
public class OdemeTalimatiHesapItem implements Serializable {
    private String cardNo;
    private String currency;
    private String statement;
    private int currencyCode;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }
}
