package com.mirabex.parakod.flows;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The payment whose usable cards GetCustomerCardsForPaymentFlow asks for: its kind (a
 * PaymentProcessTypeV2 number), installments, merchant and section.
 */
public class GetCustomerCardsForPaymentRequest extends BaseRequestObj {
    public int PaymentType;
    public int InstallmentCount;
    public String MerchantId;
    public String SectionCode;

    public GetCustomerCardsForPaymentRequest(int paymentType, int installmentCount, String merchantId, String sectionCode) {
        PaymentType = paymentType;
        InstallmentCount = installmentCount;
        MerchantId = merchantId;
        SectionCode = sectionCode;
    }
}
