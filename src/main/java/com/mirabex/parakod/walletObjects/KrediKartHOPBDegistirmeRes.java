package com.mirabex.parakod.walletObjects;

/** Answer of a statement posting model (currency) change: a notice to show when the server sends one. */
public class KrediKartHOPBDegistirmeRes extends BaseResponseObj {
    private String notification;

    public String getNotification() {
        return notification;
    }
}
