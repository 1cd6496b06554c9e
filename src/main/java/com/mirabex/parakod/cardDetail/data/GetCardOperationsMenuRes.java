package com.mirabex.parakod.cardDetail.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations a card offers, in the order the sheet lists them.
 */
public class GetCardOperationsMenuRes extends BaseResponseObj {
    private ArrayList<CardOperationsMenu> cardOperationsMenu;

    public List<CardOperationsMenu> getCardOperationsMenu() {
        return cardOperationsMenu;
    }
}
