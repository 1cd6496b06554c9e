package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** A MaxiPara card offered to an applicant, with its contract. */
public class MaxiParaCardList implements Serializable {
    private int cardId;
    private String cardName;
    private String cardImage;
    private String cardDescription;
    public CardContracts CardContracts;

    public int getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getCardDescription() {
        return cardDescription;
    }
}
