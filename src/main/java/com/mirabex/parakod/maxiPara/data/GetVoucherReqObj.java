package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Asks the receipt of one MaxiPara transaction. */
public class GetVoucherReqObj extends BaseRequestObj {
    private final String transactionRefId;
    private final String evuId;
    private final String trxDate;

    public GetVoucherReqObj(String transactionRefId, String evuId, String trxDate) {
        this.transactionRefId = transactionRefId;
        this.evuId = evuId;
        this.trxDate = trxDate;
    }
}
