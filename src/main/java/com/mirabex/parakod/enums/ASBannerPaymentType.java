package com.mirabex.parakod.enums;

/**
 * The payment after which a result screen asks for its banners (loadAsBanners): motor vehicle
 * tax, traffic fines and the fuel payments. Its number is the banner page id that loadAsBanners
 * asks for; the server's own numbers are not in the source, so these are distinct numbers in
 * declaration order.
 */
public enum ASBannerPaymentType {
    MTV(1),
    TPC(2),
    Aytemiz(3),
    PetrolOfisi(4);

    private final int value;

    ASBannerPaymentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
