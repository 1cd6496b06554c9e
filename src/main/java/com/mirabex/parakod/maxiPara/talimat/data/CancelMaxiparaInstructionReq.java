package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Cancels one load instruction of a MaxiPara card. */
public class CancelMaxiparaInstructionReq extends BaseRequestObj {
    private final String cardToken;
    private final String instructionId;

    public CancelMaxiparaInstructionReq(String cardToken, String instructionId) {
        this.cardToken = cardToken;
        this.instructionId = instructionId;
    }
}
