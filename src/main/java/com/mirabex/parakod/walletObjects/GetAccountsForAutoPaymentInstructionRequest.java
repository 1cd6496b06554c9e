package com.mirabex.parakod.walletObjects;

/** The currency (ISO number, 949 for lira) of the accounts an automatic payment may be drawn from. */
public class GetAccountsForAutoPaymentInstructionRequest extends BaseRequestObj {
    public int currencyCode;
}
