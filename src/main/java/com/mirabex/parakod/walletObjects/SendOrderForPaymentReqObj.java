package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;

/**
 * A payment order: its kind (PaymentType, MsuPaymentType, as their numbers), the bill it settles
 * (null when there is none), the card and amount part, and after a 3-D Secure page what that page
 * returned. isApproveFlag is set once the customer has approved the payment. The hub's orders name
 * the card and amount part "Parameters"; they are read into PaymentParams.
 */
public class SendOrderForPaymentReqObj extends BaseRequestObj {
    public int PaymentType;
    public int MsuPaymentType;
    public PaymentBillObject BillObject;
    @SerializedName(value = "PaymentParams", alternate = {"Parameters"})
    public PaymentParameters PaymentParams;
    public Payment3dResponse Response3D;
    public Boolean isApproveFlag;

    public SendOrderForPaymentReqObj(PaymentProcessTypeV2 paymentType, MsuPaymentType msuPaymentType,
                                     PaymentBillObject billObject, PaymentParameters paymentParams) {
        PaymentType = paymentType == null ? 0 : paymentType.getValue();
        MsuPaymentType = msuPaymentType == null ? 0 : msuPaymentType.getValue();
        BillObject = billObject;
        PaymentParams = paymentParams;
    }

    public SendOrderForPaymentReqObj(PaymentProcessTypeV2 paymentType, MsuPaymentType msuPaymentType,
                                     PaymentBillObject billObject, PaymentParameters paymentParams,
                                     Payment3dResponse response3D) {
        this(paymentType, msuPaymentType, billObject, paymentParams);
        Response3D = response3D;
    }
}
