package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** A transaction's receipt: the PDF, as the text the backend sends. */
public class GetVoucherResObj extends BaseResponseObj {
    public String voucherContent;
}
