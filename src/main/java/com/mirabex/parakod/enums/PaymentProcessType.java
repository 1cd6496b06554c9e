package com.mirabex.parakod.enums;

/** The kind of a QR payment whose result is recorded on the server. */
public enum PaymentProcessType {
    MerchantQRPayment
}
