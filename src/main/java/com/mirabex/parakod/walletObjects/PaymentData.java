package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A POS payment read from a scanned QR code (the data of GetQrCodeInfoV2 for a POS code): whether
 * the code is valid, the code itself, the transaction type and amount, the installment amount and count (reserved
 * field), and the merchant it is paid to.
 */
public class PaymentData implements Serializable {
    @SerializedName("IsOk")
    public boolean isOk;
    @SerializedName("QrCode")
    public String qrCode;
    @SerializedName("IslemTipi")
    private String islemTipi;
    @SerializedName("IslemTutari")
    private String islemTutari;
    @SerializedName("TaksitliTutar")
    public double taksitliTutar;
    @SerializedName("TaksitliTutarFormated")
    private String taksitliTutarFormated;
    @SerializedName("ReservedAlan")
    private String reservedAlan;
    @SerializedName("IsPOS")
    private boolean pos;
    @SerializedName("Name")
    private String name;
    @SerializedName("MerchantCode")
    private String merchantCode;
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("PhoneAreaCode")
    private String phoneAreaCode;
    @SerializedName("Email")
    private String email;
    @SerializedName("CategoryNo")
    private String categoryNo;

    public String islemTipiFormatted() {
        return islemTipi;
    }

    public String getIslemTutariFormated() {
        return islemTutari;
    }

    public String getTaksitliTutarFormated() {
        return taksitliTutarFormated;
    }

    public String getReservedAlanFormatted() {
        return reservedAlan;
    }

    public boolean isPOS() {
        return pos;
    }

    public String getName() {
        return name;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getEmail() {
        return email;
    }

    public String getCategoryNo() {
        return categoryNo;
    }
}
