package com.mirabex.parakod.walletObjects;

/**
 * Early closing of an installment transaction: the transaction (guid, "T" installment or "A"
 * additional installment), the card, the account the amount is drawn from and the amount;
 * isSimulation only asks what closing costs.
 */
public class CloseInstallmentRequest extends BaseRequestObj {

    private String guid;
    private String cardToken;
    private String cardLevel;
    private String branchCode;
    private String accountNumber;
    private String amount;
    public boolean isSimulation;
    public String txnType;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSimulation(boolean simulation) {
        isSimulation = simulation;
    }
}
