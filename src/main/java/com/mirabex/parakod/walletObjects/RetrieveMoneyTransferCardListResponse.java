package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The cards that can send the asked kind of transfer, in CardList and in YDCards (the list the
 * card-to-card screen reads for domestic transfers).
 */
public class RetrieveMoneyTransferCardListResponse extends BaseResponseObj {

    @SerializedName("CardList")
    public ArrayList<KKPTCardModel> CardList;

    @SerializedName("YDCards")
    private ArrayList<KKPTCardModel> YDCards;

    public ArrayList<KKPTCardModel> getYDCards() {
        return YDCards;
    }
}
