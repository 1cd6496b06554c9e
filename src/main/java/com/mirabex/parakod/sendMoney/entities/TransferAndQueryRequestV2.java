package com.mirabex.parakod.sendMoney.entities;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Request of the newer transfer call (TransferAndQueryV2, transfers abroad and in other
 * currencies): operation and transfer purpose as their codes, the currency's ISO number and the
 * recipient's name besides the cards and the amount.
 */
public class TransferAndQueryRequestV2 extends BaseRequestObj {

    public String amount;
    public int oneClickId;
    public boolean isFromOneClick;

    private String operationType;
    private int paymentType;
    private String tcknRecipient;
    private String encCardSender;
    private String cardType;
    private String encCardRecipient;
    private String messageSender;
    private String transferType;
    private String imei;
    private int currencyCode;
    private String recipientHolderName;
    private TransferAndQueryOneClickDetail oneClickDetail;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getTcknRecipient() {
        return tcknRecipient;
    }

    public void setTcknRecipient(String tcknRecipient) {
        this.tcknRecipient = tcknRecipient;
    }

    public String getEncCardSender() {
        return encCardSender;
    }

    public void setEncCardSender(String encCardSender) {
        this.encCardSender = encCardSender;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getEncCardRecipient() {
        return encCardRecipient;
    }

    public void setEncCardRecipient(String encCardRecipient) {
        this.encCardRecipient = encCardRecipient;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getRecipientHolderName() {
        return recipientHolderName;
    }

    public void setRecipientHolderName(String recipientHolderName) {
        this.recipientHolderName = recipientHolderName;
    }

    public TransferAndQueryOneClickDetail getOneClickDetail() {
        return oneClickDetail;
    }

    public void setOneClickDetail(TransferAndQueryOneClickDetail oneClickDetail) {
        this.oneClickDetail = oneClickDetail;
    }
}
