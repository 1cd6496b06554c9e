package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** The spendings filter settings (GetPfmFilterSettings): the customer's cards, the categories and the tags. */
public class SpendingsFilterResponseObj extends BaseResponseObj {
    private ArrayList<SpendingsFilterLCardObj> lCards = new ArrayList<>();
    private ArrayList<SpendingsFilterLCategoryObj> lCategory = new ArrayList<>();
    private ArrayList<SpendingsFilterLTagObj> lTags = new ArrayList<>();

    public ArrayList<SpendingsFilterLCardObj> getlCards() {
        return lCards;
    }

    public ArrayList<SpendingsFilterLCategoryObj> getlCategory() {
        return lCategory;
    }

    public ArrayList<SpendingsFilterLTagObj> getlTags() {
        return lTags;
    }
}
