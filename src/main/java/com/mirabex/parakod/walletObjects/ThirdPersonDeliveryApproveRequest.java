package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a card's delivery to a third person: the card and the customer's action (approve
 * or refuse).
 */
public class ThirdPersonDeliveryApproveRequest extends BaseRequestObj {

    @SerializedName("CardToken")
    private String cardToken;

    @SerializedName("ActionType")
    private String actionType;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getActionType() {
        return actionType;
    }
}
