package com.mirabex.parakod.kvk;

/**
 * The features whose personal-data consent text (KVKK) the customer is asked to approve before
 * the first use; the backend keeps one approval per feature.
 */
public enum KvkType {
    Opet,
    Poas,
    Aytemiz,
    DoldurGec,
    QrMErchantPayment
}
