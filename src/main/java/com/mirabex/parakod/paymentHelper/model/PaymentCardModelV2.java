package com.mirabex.parakod.paymentHelper.model;

import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.maximumPayApi.MaxiPayOrderModel;
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.PayBillBundle;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.io.Serializable;

/**
 * What a payment screen hands the card picker (PaymentCardActivityV2): the payment's type, title
 * and amount, the merchant and section it goes to, the screen's own process object in data, and
 * the card list when the screen has already loaded it. Serializable so it travels as an Intent
 * extra; whatever is put in data must be serializable too.
 */
public class PaymentCardModelV2 implements Serializable {
    public PaymentProcessTypeV2 type;
    public String title;
    public double amount;
    public String sectionCode;
    public String merchantId;
    public String companyID;
    /**
     * Defaults to a single installment.
     */
    public int installementCount = 1;
    public Object data;
    /**
     * The cards already loaded by the calling screen; null makes the picker load them.
     */
    public GetCustomerCardsForPaymentResponse response;
    public long timerStartTime;
    public long timerEndTime;
    public boolean showOnlyIsbankCards;

    /**
     * The same payloads as PaymentArgs.isPayable: true only for these four; null data gives false.
     */
    public boolean isPayable() {
        return (data instanceof MaxiPayOrderModel)
                || (data instanceof UlasimKartFinalizeRequest)
                || (data instanceof GetMerchantInfoWithQrCodeResponseOBJ)
                || data instanceof PayBillBundle;
    }
}
