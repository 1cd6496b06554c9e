package com.mirabex.parakod.walletObjects;

/** Changes a card's statement posting model from the old code to the new one. */
public class UpdateCardPostingModelCodeRequest extends BaseRequestObj {
    private String cardToken;
    private int modelCode;
    private int oldModelCode;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setModelCode(int modelCode) {
        this.modelCode = modelCode;
    }

    public void setOldModelCode(int oldModelCode) {
        this.oldModelCode = oldModelCode;
    }
}
