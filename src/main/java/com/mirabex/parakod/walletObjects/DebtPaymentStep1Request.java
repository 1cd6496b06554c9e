package com.mirabex.parakod.walletObjects;

/**
 * First step of a credit card debt payment: the card whose debt is shown and the currency of that
 * debt.
 */
public class DebtPaymentStep1Request extends BaseRequestObj {
    public String cardToken;
    public String currencyCode;
}
