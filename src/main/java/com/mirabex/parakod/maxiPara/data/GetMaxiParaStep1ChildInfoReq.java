package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Looks a child up by identity number and birth date. */
public class GetMaxiParaStep1ChildInfoReq extends BaseRequestObj {
    private final String tckn;
    private final String birthDate;

    public GetMaxiParaStep1ChildInfoReq(String tckn, String birthDate) {
        this.tckn = tckn;
        this.birthDate = birthDate;
    }
}
