package com.mirabex.parakod.mtvandtaxpayment.home.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Asks for the installment options of a motor vehicle tax installment (MtvPaymentStep2KTV1): the
 * amount to pay and the chosen card's two tokens.
 */
public class MtvPaymentStep2KTReqObj extends BaseRequestObj {
    public String Amount;
    public String AkilCardToken;
    public String CardToken;

    public MtvPaymentStep2KTReqObj(String amount, String akilCardToken, String cardToken) {
        Amount = amount;
        AkilCardToken = akilCardToken;
        CardToken = cardToken;
    }
}
