/*
 * Serializable order data that is handed between screens as an Intent extra. isMobileWithRedirect
 * decides whether the result screen should leave for redirectUrl.
 */
package com.mirabex.parakod.maximumPayApi;

import com.mirabex.parakod.maximumPayApi.installement.model.InstallmentObj;
import com.mirabex.parakod.utils.Utility;

import java.io.Serializable;

public class MaxiPayOrderModel implements Serializable {
    public String orderId;
    public String message;
    public String merchantName;
    public String amount;
    public double amountD;
    public String amountStr;
    public String sectionCode;
    public boolean isInstallable;
    public String merchantCode;
    public String redirectUrl = "";
    public InstallmentObj installmentObj;
    public String channel = "";

    /**
     * True only when channel equals "mobil" in any letter case and redirectUrl is not empty; both
     * fields start as "", so a fresh object returns false.
     */
    public boolean isMobileWithRedirect() {
        return channel.equalsIgnoreCase("mobil") && !Utility.isNullOrEmpty(redirectUrl);
    }
}
