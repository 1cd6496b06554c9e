package com.mirabex.parakod.enums;

/**
 * The kind of points a fuel payment spends (PaymentParameters.PointType); the payment screens
 * send BeraberKartPuan when the customer pays part of the amount with points.
 */
public enum PaymentPointType {
    BeraberKartPuan
}
