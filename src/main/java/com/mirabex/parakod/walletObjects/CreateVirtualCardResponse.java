package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of the virtual card calls (create, detail, limit change and reset): the virtual card
 * with its main card and limits.
 */
public class CreateVirtualCardResponse extends BaseResponseObj {

    @SerializedName("VirtualCardItem")
    private VirtualCardItemBean virtualCardItem;

    @SerializedName("ResultMessage")
    private String resultMessage;

    public String getResultMessage() {
        return resultMessage;
    }

    public VirtualCardItemBean getVirtualCardItem() {
        return virtualCardItem;
    }

    /**
     * comingFromCreate is set by the screens when the card was just created.
     */
    public static class VirtualCardItemBean implements Serializable {
        @SerializedName("AkilCardToken")
        public String akil_cardToken;
        @SerializedName("MainCardNo")
        public String mainCardNo;
        @SerializedName("VirtualCardNo")
        public String virtualCardNo;
        @SerializedName("VirtualCardCvvNew")
        public String virtualCardCvvNew;
        @SerializedName("VirtualCardExpireDateStringNew")
        public String virtualCardExpireDateStringNew;
        @SerializedName("VirtualCardAvailableLimit")
        public double virtualCardAvailableLimit;
        @SerializedName("CustomerAvailableLimit")
        public double customerAvailableLimit;
        @SerializedName("InstructionState")
        public String instructionState;
        @SerializedName("ComingFromCreate")
        public boolean comingFromCreate;
    }
}
