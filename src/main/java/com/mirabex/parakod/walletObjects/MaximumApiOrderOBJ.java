package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.PushType;

import java.io.Serializable;

/**
 * One pending instant-payment order of the customer (MaximumApiGetOrderList): the order and its
 * merchant, amount and time, its kind, whether it pays with 3-D Secure and may be split into
 * installments (else its fixed installment count), and the channel and address to go back to.
 */
public class MaximumApiOrderOBJ implements Serializable {
    private String OrderId;
    private String MerchantCode;
    private String MerchantName;
    private String AmountStr;
    private String ProcessTime;
    private PushType OrderType;
    private boolean IsPay3d;
    private boolean IsInstallable;
    private int Installement;
    public String redirectUrl = "";
    public String channel = "";

    public String getOrderId() {
        return OrderId;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public String getAmountStr() {
        return AmountStr;
    }

    public String getProcessTime() {
        return ProcessTime;
    }

    public PushType getOrderType() {
        return OrderType;
    }

    public boolean isPay3d() {
        return IsPay3d;
    }

    public boolean isInstallable() {
        return IsInstallable;
    }

    public int getInstallement() {
        return Installement;
    }
}
