package com.mirabex.parakod.atmQr.data.response;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The answer to an ATM operation with a MaxiPara card: whether it went through, and the message
 * shown to the customer.
 */
public class WithdrawOrDepositMoneyResponse extends BaseResponseObj {
    @SerializedName("Message")
    public String message;

    public String getMessage() {
        return message;
    }
}
