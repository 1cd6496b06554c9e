package com.mirabex.parakod.enums;

/**
 * What the payment confirmation screen confirms: a fuel payment at the pump, a QR POS payment, a
 * QR product payment or a bill payment.
 */
public enum ConfirmationType {
    POAS,
    QRPOSPAYMENT,
    QRPAYMENT,
    BILLPAYMENT
}
