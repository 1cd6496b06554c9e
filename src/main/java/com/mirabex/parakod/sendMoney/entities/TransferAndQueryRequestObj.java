package com.mirabex.parakod.sendMoney.entities;

import com.mirabex.parakod.enums.SendMoneyPaymentType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Request of the domestic card-to-card transfer (TransferAndQuery): first sent as a Search (the
 * query that returns the commission and the recipient's masked name), then as an APPROVE with the
 * same values. One-click transfers carry the saved entry's id.
 */
public class TransferAndQueryRequestObj extends BaseRequestObj {

    /** The step of the transfer call, sent as its code. */
    public enum OperationType {
        Search("01"),
        APPROVE("02");

        private final String value;

        OperationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public int OneClickId;
    public boolean IsFromOneClick;

    private OperationType operationType;
    private String encCardSender;
    private String cardType;
    private String encCardRecipient;
    private String amount;
    private String messageSender;
    private SendMoneyPaymentType transferType;
    private String imei;
    private String maskedCardHolderName;
    private TransferAndQueryOneClickDetail oneClickDetail;

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public void setEncCardSender(String encCardSender) {
        this.encCardSender = encCardSender;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEncCardRecipient(String encCardRecipient) {
        this.encCardRecipient = encCardRecipient;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public SendMoneyPaymentType getTransferType() {
        return transferType;
    }

    public void setTransferType(SendMoneyPaymentType transferType) {
        this.transferType = transferType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMaskedCardHolderName(String maskedCardHolderName) {
        this.maskedCardHolderName = maskedCardHolderName;
    }

    public void setOneClickDetail(TransferAndQueryOneClickDetail oneClickDetail) {
        this.oneClickDetail = oneClickDetail;
    }
}
