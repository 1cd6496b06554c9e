package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's cards answer of the merged card list (GetCustomerCardsMerged): the cards, whether
 * the list holds HCE copies, and the answer's success and error.
 */
public class CreditCardListResponseObject implements Serializable {

    @SerializedName(value = "IsSuccess", alternate = {"isSuccess"})
    public boolean success;

    @SerializedName(value = "RError", alternate = {"rError"})
    private ResponseError rError;

    @SerializedName(value = "Cards", alternate = {"cards"})
    private List<CreditCardObj> cards;

    @SerializedName(value = "IsListHceCard", alternate = {"isListHceCard"})
    private boolean isListHceCard;

    public boolean isSuccess() {
        return success;
    }

    public ResponseError getrError() {
        return rError;
    }

    public List<CreditCardObj> getCards() {
        return cards;
    }

    public boolean isListHceCard() {
        return isListHceCard;
    }
}
