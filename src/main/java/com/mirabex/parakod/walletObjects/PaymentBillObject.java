package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The bill a payment order settles (bill payment, transport-card debt): sent as
 * SendOrderForPaymentReqObj.BillObject, null for payments without a bill.
 */
public class PaymentBillObject implements Serializable {
    public String BillNo;
    public String BillDueDate;
    public String BillAmount;
    public String BillID;
    public String PaymentContextID;
    public String InstitutionCode;
    public String SubscriberNo;

    public PaymentBillObject() {
    }

    public PaymentBillObject(String billNo, String billDueDate, String billAmount, String billID,
                             String paymentContextID, String institutionCode, String subscriberNo) {
        BillNo = billNo;
        BillDueDate = billDueDate;
        BillAmount = billAmount;
        BillID = billID;
        PaymentContextID = paymentContextID;
        InstitutionCode = institutionCode;
        SubscriberNo = subscriberNo;
    }
}
