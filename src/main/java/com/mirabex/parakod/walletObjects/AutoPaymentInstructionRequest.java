package com.mirabex.parakod.walletObjects;

/**
 * Gives, changes or cancels a card's automatic payment instruction for one statement currency: the
 * account it is paid from, the payment type (1 total, 2 minimum, 3 cancel), the overdraft use and
 * the isApprove flag the confirmation screen passes.
 */
public class AutoPaymentInstructionRequest extends BaseRequestObj {
    private String cardToken;
    private int currencyCode;
    private int bankAccountNumber;
    private int bankAccountBranchCode;
    private String cardLevel;
    private int isApprove;
    private int overDraftInstructionTypeNo;
    private int paymentTypeCode;
    private int accountCurrencyCode;

    public AutoPaymentInstructionRequest(String cardToken, int currencyCode, int bankAccountNumber, int bankAccountBranchCode, String cardLevel,
                                         int isApprove, int overDraftInstructionTypeNo, int paymentTypeCode, int accountCurrencyCode) {
        this.cardToken = cardToken;
        this.currencyCode = currencyCode;
        this.bankAccountNumber = bankAccountNumber;
        this.bankAccountBranchCode = bankAccountBranchCode;
        this.cardLevel = cardLevel;
        this.isApprove = isApprove;
        this.overDraftInstructionTypeNo = overDraftInstructionTypeNo;
        this.paymentTypeCode = paymentTypeCode;
        this.accountCurrencyCode = accountCurrencyCode;
    }
}
