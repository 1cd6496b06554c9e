package com.mirabex.parakod.kvk;

/**
 * The service whose personal-data (KVK) consent a screen asks about: the fuel payments (Opet,
 * Aytemiz, Doldur-Geç, POAS) and QR merchant payment. Its number picks the consent text
 * (ApplicationConstants.kvkPrefix / kvkTitlePrefix / kvkAgreementBaseUrl + value) and goes with the
 * consent check. The server's own numbers are not in the source: these are distinct numbers in
 * declaration order.
 */
public enum KvkType {
    Opet(1),
    Aytemiz(2),
    DoldurGec(3),
    Poas(4),
    QrMErchantPayment(5);

    private final int value;

    KvkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
