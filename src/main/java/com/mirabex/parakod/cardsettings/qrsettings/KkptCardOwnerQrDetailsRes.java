package com.mirabex.parakod.cardsettings.qrsettings;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Answer of the card owner's QR lookup: the code that stands for the card, which a sender scans
 * (the transfer screens send it back as "QrCode" to get the card number).
 */
public class KkptCardOwnerQrDetailsRes extends BaseResponseObj {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}
