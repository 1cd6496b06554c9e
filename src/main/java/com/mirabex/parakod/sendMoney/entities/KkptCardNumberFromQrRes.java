package com.mirabex.parakod.sendMoney.entities;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Answer of the recipient-card lookup from a scanned QR code: the card number it stands for.
 */
public class KkptCardNumberFromQrRes extends BaseResponseObj {
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }
}
