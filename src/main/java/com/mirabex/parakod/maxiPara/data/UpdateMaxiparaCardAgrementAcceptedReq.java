package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Records that the card's contract (and a child's card's) was approved: 1 yes, 0 no. */
public class UpdateMaxiparaCardAgrementAcceptedReq extends BaseRequestObj {
    public String cardToken;
    public int isAgreementAccepted;
    public int isChildAgreementAccepted;
}
