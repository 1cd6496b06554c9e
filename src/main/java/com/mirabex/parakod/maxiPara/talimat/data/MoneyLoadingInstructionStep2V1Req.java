package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Instruction step 2: confirms the instruction; addToList is the screen's add box. */
public class MoneyLoadingInstructionStep2V1Req extends BaseRequestObj {
    private final boolean addToList;
    private final boolean contractApproved;

    public MoneyLoadingInstructionStep2V1Req(boolean addToList, boolean contractApproved) {
        this.addToList = addToList;
        this.contractApproved = contractApproved;
    }
}
