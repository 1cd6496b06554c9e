package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** One MaxiPara card the applicant can choose, as the card carousel shows it. */
public class MaxiParaBoardingModel implements Serializable {
    private final String cardImage;
    private final String cardName;
    private final int cardId;
    private final String cardDescription;
    private final CardContracts cardContracts;

    public MaxiParaBoardingModel(String cardImage, String cardName, int cardId, String cardDescription, CardContracts cardContracts) {
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardId = cardId;
        this.cardDescription = cardDescription;
        this.cardContracts = cardContracts;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardId() {
        return cardId;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public CardContracts getCardContracts() {
        return cardContracts;
    }
}
