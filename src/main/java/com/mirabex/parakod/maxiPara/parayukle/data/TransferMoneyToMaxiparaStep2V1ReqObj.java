package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Load step 2 from an account: the amount and whether the overdraft line may be used. */
public class TransferMoneyToMaxiparaStep2V1ReqObj extends BaseRequestObj {
    private final String amount;
    private final boolean overDraft;

    public TransferMoneyToMaxiparaStep2V1ReqObj(String amount, boolean overDraft) {
        this.amount = amount;
        this.overDraft = overDraft;
    }
}
