package com.mirabex.parakod.walletObjects;

/** The currency (ISO number) of the accounts an installment-closing amount may come from. */
public class GetAccountsForCloseInstallmentRequest extends BaseRequestObj {
    public int currencyCode;
}
