package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** The order of a load by another bank's card, which the 3D Secure page then completes. */
public class SendMoneyToMaxiparaResponse extends BaseResponseObj {
    public String Token;
    public String OrderId;
    public String SenderNo;
    public String SenderYear;
    public String SenderMonth;
    public String ReceiverNo;
}
