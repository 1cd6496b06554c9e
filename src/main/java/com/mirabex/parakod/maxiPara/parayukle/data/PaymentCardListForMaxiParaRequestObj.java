package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Asks for the load sources; instructionType "0" a single load, "1" a load instruction. */
public class PaymentCardListForMaxiParaRequestObj extends BaseRequestObj {
    private String instructionType;

    public void setInstructionType(String instructionType) {
        this.instructionType = instructionType;
    }
}
