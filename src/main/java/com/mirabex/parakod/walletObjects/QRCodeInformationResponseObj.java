package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The firms whose QR codes the app can pay, each with its description and logo (shown on the QR
 * information screen).
 */
public class QRCodeInformationResponseObj extends BaseResponseObj {
    @SerializedName("LFirms")
    private ArrayList<LFirmsBean> lFirms;

    public ArrayList<LFirmsBean> getLFirms() {
        return lFirms;
    }

    public static class LFirmsBean implements Serializable {
        @SerializedName("Description")
        private String description;
        @SerializedName("Logo")
        private String logo;
        private transient boolean item;

        public String getDescription() {
            return description;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isItem() {
            return item;
        }

        public void setItem(boolean item) {
            this.item = item;
        }
    }
}
