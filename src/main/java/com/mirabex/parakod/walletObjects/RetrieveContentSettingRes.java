package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content settings that the splash loads before the home: feature switches, the server's
 * content items (code, name, active flag), the payment settings and the app's web links.
 */
public class RetrieveContentSettingRes extends BaseResponseObj {

    @SerializedName("IsDisputeEnabled")
    public boolean isDisputeEnabled;

    @SerializedName("IsLocationMandatoryInPOB")
    public boolean isLocationMandatoryInPOB;

    @SerializedName("IsBusinessVirtualCardEnabled")
    public boolean isBusinessVirtualCardEnabled;

    @SerializedName("IsStatementPdfAllowedToShow")
    public boolean isStatementPdfAllowedToShow;

    @SerializedName("IsIstanbulCardEnabled")
    public boolean isIstanbulCardEnabled;

    @SerializedName("IsFHPaymentHubEnabled")
    public boolean isFHPaymentHubEnabled;

    @SerializedName("IsSportsCardEnabled")
    public boolean isSportsCardEnabled;

    @SerializedName("HeaderList")
    public List<OpportunityListBean> headerList;

    @SerializedName("PaymentList")
    private List<PaymentListBean> paymentList;

    @SerializedName("UrlList")
    public List<UrlListBean> urlList;

    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public static class OpportunityListBean {
        private String Content_Code;
        private String Content_Name;
        private int Is_Active;

        public String getContent_Code() {
            return Content_Code;
        }

        public String getContent_Name() {
            return Content_Name;
        }

        public int getIs_Active() {
            return Is_Active;
        }
    }

    public static class PaymentListBean {
        private String Content_Code;
        private String Content_Name;

        public String getContent_Code() {
            return Content_Code;
        }

        public String getContent_Name() {
            return Content_Name;
        }
    }

    /** One web link of the app, named by its key. */
    public static class UrlListBean {
        @SerializedName("Key")
        private String key;

        @SerializedName("Url")
        private String url;

        public String getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }
    }
}
