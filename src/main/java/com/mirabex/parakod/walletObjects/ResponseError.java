package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The error of an unsuccessful backend answer: its code, the text shown to the user and, when the
 * fraud detection system stepped in, its verdict.
 */
public class ResponseError implements Serializable {

    @SerializedName("Code")
    private String code;

    @SerializedName("Description")
    private String description;

    @SerializedName("FdsResult")
    private FdsResult fdsResult;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public FdsResult getFdsResult() {
        return fdsResult;
    }

    /**
     * What the fraud detection system asks of the app for this call.
     */
    public static class FdsResult implements Serializable {

        @SerializedName("CaseId")
        private String caseId;

        @SerializedName("MAId")
        private String maId;

        @SerializedName("ProcessId")
        private String processId;

        @SerializedName("PhoneNumber")
        private String phoneNumber;

        @SerializedName("IsMokControl")
        private boolean isMokControl;

        @SerializedName("IsNfcOcr")
        private boolean isNfcOcr;

        @SerializedName("IsLogOff")
        private boolean isLogOff;

        @SerializedName("IsProcessBlock")
        private boolean isProcessBlock;

        @SerializedName("IsCustomerChangeRestrictionCode")
        private boolean customerChangeRestrictionCode;

        @SerializedName("IsShowMessage")
        private boolean showMessage;

        public String getCaseId() {
            return caseId;
        }

        public String getMAId() {
            return maId;
        }

        public String getProcessId() {
            return processId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public boolean isIsMokControl() {
            return isMokControl;
        }

        public boolean IsNfcOcr() {
            return isNfcOcr;
        }

        public boolean isIsLogOff() {
            return isLogOff;
        }

        public boolean isIsProcessBlock() {
            return isProcessBlock;
        }

        public boolean isCustomerChangeRestrictionCode() {
            return customerChangeRestrictionCode;
        }

        public boolean isShowMessage() {
            return showMessage;
        }
    }
}
