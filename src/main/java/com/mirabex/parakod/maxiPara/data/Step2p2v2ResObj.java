package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/** The cards an applicant can choose and the contracts to approve (ids "12", "15", "32"...). */
public class Step2p2v2ResObj extends BaseResponseObj {
    private ArrayList<MaxiParaCardList> maxiParaCardList;
    private ArrayList<ChildContract> contractList;

    public ArrayList<MaxiParaCardList> getMaxiParaCardList() {
        return maxiParaCardList;
    }

    public ArrayList<ChildContract> getContractList() {
        return contractList;
    }

    public static class ChildContract implements Serializable {
        public String contractId;
        public String contractName;
        public String contractContent;
    }
}
