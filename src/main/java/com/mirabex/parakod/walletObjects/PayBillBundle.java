package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;

import java.io.Serializable;

/**
 * A bill payment as it passes from the bill query through the summary, the card picker and the
 * payment screens to the result: the bill chosen, the query it came from, the payment context,
 * the total to pay, the payment kinds, the card, and the one-click instruction asked for.
 */
public class PayBillBundle implements Serializable {
    private BillObject selectedBill;
    private GetOnlineBillsStep1RequestObject billRequest;
    private String paymentContextId;
    private AmountObj totalAmount;
    private PaymentProcessTypeV2 paymentProcessType;
    private MsuPaymentType msuPaymentType;
    private PaymentCardMerged selectedCard;
    private boolean hasOneclick;
    private boolean oneClick;
    private String oneClickName;

    public BillObject getSelectedBill() {
        return selectedBill;
    }

    public void setSelectedBill(BillObject selectedBill) {
        this.selectedBill = selectedBill;
    }

    public GetOnlineBillsStep1RequestObject getBillRequest() {
        return billRequest;
    }

    public void setBillRequest(GetOnlineBillsStep1RequestObject billRequest) {
        this.billRequest = billRequest;
    }

    public String getPaymentContextId() {
        return paymentContextId;
    }

    public void setPaymentContextId(String paymentContextId) {
        this.paymentContextId = paymentContextId;
    }

    public AmountObj getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(AmountObj totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PaymentProcessTypeV2 getPaymentProcessType() {
        return paymentProcessType;
    }

    public void setPaymentProcessType(PaymentProcessTypeV2 paymentProcessType) {
        this.paymentProcessType = paymentProcessType;
    }

    public MsuPaymentType getMsuPaymentType() {
        return msuPaymentType;
    }

    public void setMsuPaymentType(MsuPaymentType msuPaymentType) {
        this.msuPaymentType = msuPaymentType;
    }

    public PaymentCardMerged getSelectedCard() {
        return selectedCard;
    }

    public void setSelectedCard(PaymentCardMerged selectedCard) {
        this.selectedCard = selectedCard;
    }

    public boolean isHasOneclick() {
        return hasOneclick;
    }

    public void setHasOneclick(boolean hasOneclick) {
        this.hasOneclick = hasOneclick;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public String getOneClickName() {
        return oneClickName;
    }

    public void setOneClickName(String oneClickName) {
        this.oneClickName = oneClickName;
    }
}
