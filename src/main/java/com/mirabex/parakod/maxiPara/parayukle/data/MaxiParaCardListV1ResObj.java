package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;

/** The customer's MaxiPara cards. */
public class MaxiParaCardListV1ResObj extends BaseResponseObj {
    private ArrayList<MaxiParaCardListParaYukle> maxiParaCardList;

    public ArrayList<MaxiParaCardListParaYukle> getMaxiParaCardList() {
        return maxiParaCardList;
    }
}
