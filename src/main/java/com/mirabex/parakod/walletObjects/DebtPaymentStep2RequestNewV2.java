package com.mirabex.parakod.walletObjects;

/**
 * A card debt payment (simulation and second step): the card and its currency, the account,
 * kind and amount of the payment, and the step details. Serializable (through BaseRequestObj) so
 * the confirmation screen receives it as an Intent extra.
 */
public class DebtPaymentStep2RequestNewV2 extends BaseRequestObj {
    public DebtPaymentStep2Request DebtPaymentStep2Request;
    public String CardToken;
    public String currencyCode;
    public String AccountId;
    public String PaymentAmountType;
    public String PaymentAmount;
    public OneClickDetail OneClickDetail;
}
