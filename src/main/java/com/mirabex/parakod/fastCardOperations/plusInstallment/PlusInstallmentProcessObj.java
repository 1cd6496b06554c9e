package com.mirabex.parakod.fastCardOperations.plusInstallment;

import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.io.Serializable;

/**
 * The transaction an additional-installment screen works on: its card, title (merchant), date and
 * transaction id, and whether it is a waiting (not yet posted) transaction.
 */
public class PlusInstallmentProcessObj implements Serializable {
    public CreditCardObj card;
    public String title;
    public String date;
    public String txnGuid;
    public boolean isWaiting;
}
