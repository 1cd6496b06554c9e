package com.mirabex.parakod.mtvandtaxpayment.home.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;

/** Answer of GetMtvOrderDetailById: the detail of one paid order (tax, fee, penalty, top-up...). */
public class GetMtvOrderDetailByIdResObj extends BaseResponseObj {

    @SerializedName("OrderDetail")
    public OrderDetail orderDetail;

    /**
     * The order's receipt reference and sale date, whether it was a gift, the card paid with
     * (product name, number, brand) and the product's GUID.
     */
    public static class OrderDetail implements Serializable {
        @SerializedName("TransactionRefId")
        public String transactionRefId;
        @SerializedName("SaleDate")
        public String saleDate;
        @SerializedName("IsGift")
        public boolean isGift;
        @SerializedName("CardProductName")
        public String cardProductName;
        @SerializedName("CardNumber")
        public String cardNumber;
        @SerializedName("CardBrandName")
        public String cardBrandName;
        @SerializedName("ProductGuid")
        public String productGuid;
    }
}
