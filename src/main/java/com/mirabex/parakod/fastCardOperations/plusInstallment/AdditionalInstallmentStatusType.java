package com.mirabex.parakod.fastCardOperations.plusInstallment;

/**
 * What a transaction offers for "Artı Taksit" (additional installments): adding them, cancelling
 * the ones added, or closing them early; NONE when it offers nothing.
 */
public enum AdditionalInstallmentStatusType {
    NONE,
    ADD,
    CANCEL,
    CLOSE
}
