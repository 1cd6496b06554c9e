package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** The customer's credit cards that an additional card can be requested for. */
public class GetAddedCardApplicationCardsRes extends BaseResponseObj {

    private ArrayList<CListObj> cardList;

    public ArrayList<CListObj> getCardList() {
        return cardList;
    }
}
