package com.mirabex.parakod.sendMoney.entities;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Answer of the domestic card-to-card transfer query/approval: the recipient's masked name, the
 * commission, cash-advance fee and total as display texts, and the commission message.
 */
public class TransferAndQueryResObj extends BaseResponseObj {
    private String maskedCardHolderName;
    private String commissionAmountStr;
    private String cashAdvanceCommissionAmountStr;
    private String totalAmountStr;
    private String commissionMessage;

    public String getMaskedCardHolderName() {
        return maskedCardHolderName;
    }

    public String getCommissionAmountStr() {
        return commissionAmountStr;
    }

    public String getCashAdvanceCommissionAmountStr() {
        return cashAdvanceCommissionAmountStr;
    }

    public String getTotalAmountStr() {
        return totalAmountStr;
    }

    public String getCommissionMessage() {
        return commissionMessage;
    }

    public void setCommissionMessage(String commissionMessage) {
        this.commissionMessage = commissionMessage;
    }
}
