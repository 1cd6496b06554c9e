package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * The member merchant a scanned QR code belongs to (GetMerchantInfoWithQrCode): its name, codes,
 * category and contact details. The screens also carry the amount to pay in it (not part of the
 * reply), and a dynamic QR payment its QR code in categoryNo.
 */
public class GetMerchantInfoWithQrCodeResponseOBJ extends BaseResponseObj {
    @SerializedName("Name")
    private String name;
    @SerializedName("MerchantCode")
    private String merchantCode;
    @SerializedName("Code")
    private String code;
    @SerializedName("CategoryNo")
    public String categoryNo;
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("PhoneAreaCode")
    private String phoneAreaCode;
    @SerializedName("Email")
    private String email;
    public transient double amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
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
}
