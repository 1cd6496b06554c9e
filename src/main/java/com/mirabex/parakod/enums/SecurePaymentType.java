package com.mirabex.parakod.enums;

/**
 * Which payment a mobile-approval (GoMobileDialogActivity) or 3-D Secure screen
 * (ThreeDSecurePayActivityV2) is completing, so it can route the result back to that payment's
 * own result screen. Travels as an Intent extra ("TYPE").
 */
public enum SecurePaymentType {
    DEFAULT,
    BILL,
    TAX_PAYMENT,
    QR_MERCHANT,
    QR_ISYERIM,
    POS,
    MAXIMUM_API,
    PREPAID_CARD,
    CITY_CARD,
    ISTANBULKART,
    OPET,
    AYTEMIZ,
    DOLDURGEC,
    ANADOLUSIGORTA
}
