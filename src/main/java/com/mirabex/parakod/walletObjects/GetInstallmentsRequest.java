package com.mirabex.parakod.walletObjects;

/** The card whose installment transactions are asked for, and for closing them its card level. */
public class GetInstallmentsRequest extends BaseRequestObj {
    public String cardToken;
    public String cardLevel;
}
