package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The debt-payment details of a card debt payment's second step: the account it is paid from, the
 * kind and amount of the payment, the debt's remaining statement amount (kkETBrc) and the flags
 * the first step returned (sorFlag, ekHesKul). Sent inside DebtPaymentStep2RequestNewV2.
 */
public class DebtPaymentStep2Request implements Serializable {
    public String sorFlag;
    public String AccountId;
    public String PaymentAmountType;
    public String PaymentAmount;
    public String ekHesKul;
    public String kkETBrc;
}
