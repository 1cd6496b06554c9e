package com.mirabex.parakod.views.payqr;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * A scanned QR code (trimmed) and what it is looked up as.
 */
public class GetQrCodeInfoRequest extends BaseRequestObj {
    @SerializedName("Code")
    public String code;
    @SerializedName("Type")
    public GetQrCodeInfoType type;
}
