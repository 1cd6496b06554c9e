package com.mirabex.parakod.mtvandtaxpayment.home.data;

import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

import java.io.Serializable;

/**
 * The card chosen to pay a motor vehicle tax, with the process and MSU payment types that the
 * card list's answer gave for it (the payment order is sent with them).
 */
public class MTVSelectCardObj implements Serializable {
    public PaymentCardMerged card;
    public PaymentProcessTypeV2 processType;
    public MsuPaymentType msuPaymentType;
}
