package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The detail of one credit card: the amounts of the current period and of the installments, the
 * card's points and miles, whether its expiry needs a new delivery address, and the flags the
 * card detail screen branches on.
 */
public class GetCustomerCardDetailResponseObj extends BaseResponseObj {
    private String CycleToDateAmount;
    private String TotalTNAAndInstallmentsAmount;
    private String ThirdPersonDeliveryMessage;
    private String AvailableMaximilPoint;
    private String TotalMaxiMil;
    private String TotalMaxiMilWithConvertable;
    private boolean IsVirtualCardRequest;
    public String availableMaximumMobilePoint;
    public PatiPointBean PatiPoint;
    public boolean displayEk97;
    public boolean displayYBandEk2;
    public boolean isSktExpired;
    public String sktAddress;
    public String addressId;

    public String getCycleToDateAmount() {
        return CycleToDateAmount;
    }

    public String getTotalTNAAndInstallmentsAmount() {
        return TotalTNAAndInstallmentsAmount;
    }

    public String getThirdPersonDeliveryMessage() {
        return ThirdPersonDeliveryMessage;
    }

    public String getAvailableMaximilPoint() {
        return AvailableMaximilPoint;
    }

    public String getTotalMaxiMil() {
        return TotalMaxiMil;
    }

    public String getTotalMaxiMilWithConvertable() {
        return TotalMaxiMilWithConvertable;
    }

    public boolean isVirtualCardRequest() {
        return IsVirtualCardRequest;
    }

    /**
     * The card's pet-shop point pool, shown only when isShow is set.
     */
    public static class PatiPointBean implements Serializable {
        public boolean isShow;
        private String poolPointStr;

        public String getPoolPointStr() {
            return poolPointStr;
        }
    }
}
