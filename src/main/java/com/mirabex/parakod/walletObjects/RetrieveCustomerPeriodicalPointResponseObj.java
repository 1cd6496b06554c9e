package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** A pool's definite points by period (RetrieveCustomerPeriodicalPoints): one title and amount text per period. */
public class RetrieveCustomerPeriodicalPointResponseObj extends BaseResponseObj {
    private ArrayList<DefinitePointObj> periodicalPointList;

    public ArrayList<DefinitePointObj> getPeriodicalPointList() {
        return periodicalPointList;
    }
}
