package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/**
 * A card the customer can load a MaxiPara card from (İşbank's or another bank's). selectionValue
 * is what the picker returns for it.
 */
public class CreditCardList implements Serializable {
    private String cardName;
    private String cardNo;
    private String isbankCardNo;
    private String branchName;
    private String cardToken;
    private String cardTypeImage;
    private String availableLimit;
    private String embossName;
    private String productName;
    private boolean isbankCard;
    private boolean ownBankCard;
    private String selectionValue;

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNumber() {
        return cardNo;
    }

    public String getIsbankCardNo() {
        return isbankCardNo;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardTypeImage() {
        return cardTypeImage;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }

    public String getEmbossName() {
        return embossName;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isIsbankCard() {
        return isbankCard;
    }

    public boolean isOwnBankCard() {
        return ownBankCard;
    }

    public String getSelectionValue() {
        return selectionValue;
    }
}
