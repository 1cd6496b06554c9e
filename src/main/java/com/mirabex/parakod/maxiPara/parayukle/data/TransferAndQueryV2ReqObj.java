package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** A card-to-card transfer that loads a MaxiPara card from an İşbank card. */
public class TransferAndQueryV2ReqObj extends BaseRequestObj {
    private String paymentType;
    private String operationType;
    private String encCardSender;
    private String encCardRecipient;
    private String tcknRecipient;
    private String amount;
    private String messageSender;
    private String transferType;
    private String cardType;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setEncCardSender(String encCardSender) {
        this.encCardSender = encCardSender;
    }

    public void setEncCardRecipient(String encCardRecipient) {
        this.encCardRecipient = encCardRecipient;
    }

    public void setTcknRecipient(String tcknRecipient) {
        this.tcknRecipient = tcknRecipient;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
