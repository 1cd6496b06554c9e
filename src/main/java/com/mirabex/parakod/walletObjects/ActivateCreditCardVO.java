package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** A card to add and activate after its 3D Secure check: number, CVV and expiry (year, month). */
public class ActivateCreditCardVO extends BaseRequestObj implements Serializable {
    private String kkNO;
    private String CVV;
    private String year;
    private String month;

    public String getKkNO() {
        return kkNO;
    }

    public String getCVV() {
        return CVV;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}
