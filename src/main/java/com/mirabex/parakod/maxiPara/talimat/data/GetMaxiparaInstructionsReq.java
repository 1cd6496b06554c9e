package com.mirabex.parakod.maxiPara.talimat.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Asks for the load instructions of a MaxiPara card (all of the customer's when the token is null). */
public class GetMaxiparaInstructionsReq extends BaseRequestObj {
    private final String cardToken;

    public GetMaxiparaInstructionsReq(String cardToken) {
        this.cardToken = cardToken;
    }
}
