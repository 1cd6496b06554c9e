package com.mirabex.parakod.views.payqr;

/**
 * What a scanned QR code is looked up as (GetQrCodeInfoV2), chosen by the code's prefix: an ATM
 * code, a workplace payment, the cancel code of a workplace payment, or a POS payment. Sent and
 * answered by name.
 */
public enum GetQrCodeInfoType {
    ATM,
    ISYERIM,
    ISYERIM_CANCEL,
    PARACODE_POS
}
