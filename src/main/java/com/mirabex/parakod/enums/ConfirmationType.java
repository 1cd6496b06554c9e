package com.mirabex.parakod.enums;

/** What the payment confirmation screen confirms: a fuel payment at the pump or a QR POS payment. */
public enum ConfirmationType {
    POAS,
    QRPOSPAYMENT
}
