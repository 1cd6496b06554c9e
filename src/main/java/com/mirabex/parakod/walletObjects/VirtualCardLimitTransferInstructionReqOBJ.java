package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * An automatic limit transfer onto a virtual card (its token and its main card's): the amount moved, how often it renews (days)
 * and from which date. The keys are the ones the business virtual card's own instruction request
 * sends.
 */
public class VirtualCardLimitTransferInstructionReqOBJ extends BaseRequestObj {
    @SerializedName("AkilMainCardToken")
    private String akilMainCardToken;
    @SerializedName("AkilCardToken")
    private String akilCardToken;
    @SerializedName("RenewalPeriod")
    private int renewalPeriod;
    @SerializedName("InstructionDate")
    private String instructionDate;
    @SerializedName("TransferredLimitAmount")
    private double transferredLimitAmount;

    public int getRenewalPeriod() {
        return renewalPeriod;
    }

    public String getInstructionDate() {
        return instructionDate;
    }

    public double getTransferredLimitAmount() {
        return transferredLimitAmount;
    }

    public void setRenewalPeriod(int renewalPeriod) {
        this.renewalPeriod = renewalPeriod;
    }

    public void setInstructionDate(String instructionDate) {
        this.instructionDate = instructionDate;
    }

    public void setTransferredLimitAmount(double transferredLimitAmount) {
        this.transferredLimitAmount = transferredLimitAmount;
    }

    public void setAkilMainCardToken(String akilMainCardToken) {
        this.akilMainCardToken = akilMainCardToken;
    }

    public void setAkilCardToken(String akilCardToken) {
        this.akilCardToken = akilCardToken;
    }
}
