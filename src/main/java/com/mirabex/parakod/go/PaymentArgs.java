/*
 * Serializable holder for the values of one payment: the request object, installment count,
 * amount, chosen card, session tokens and a loosely typed data payload whose runtime type decides
 * isPayable.
 */
package com.mirabex.parakod.go;

import com.mirabex.parakod.maximumPayApi.MaxiPayOrderModel;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.PayBillBundle;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.io.Serializable;

public class PaymentArgs implements Serializable {
        public SendOrderForPaymentReqObj paymentReqObj;
        /**
         * Defaults to 1 unless a caller sets it.
         */
        public int installementCount = 1;
        public double amount;
        public PaymentCardMerged selectedCard;
        public String sessionToken;
        public String paymentHistorySession;
        public Object data;

        /**
         * True only when data is one of the four listed types; null data gives false, since
         * instanceof is false for null.
         */
        public boolean isPayable() {
            return (data instanceof MaxiPayOrderModel)
                    || (data instanceof UlasimKartFinalizeRequest)
                    || (data instanceof GetMerchantInfoWithQrCodeResponseOBJ)
                    || data instanceof PayBillBundle;
        }
    }
