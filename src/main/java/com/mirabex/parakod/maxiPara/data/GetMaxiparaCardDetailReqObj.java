package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Asks one MaxiPara card's details by its token; instructFlag "1" when a load instruction asks. */
public class GetMaxiparaCardDetailReqObj extends BaseRequestObj {
    private final String cardToken;
    private final String instructFlag;

    public GetMaxiparaCardDetailReqObj(String cardToken, String instructFlag) {
        this.cardToken = cardToken;
        this.instructFlag = instructFlag;
    }
}
