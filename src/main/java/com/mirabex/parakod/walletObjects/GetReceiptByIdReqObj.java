package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * The receipt request of a tax/fee payment: which order, whether the customer owns it, and the
 * transaction type (a cancellation by name, the others by number).
 */
public class GetReceiptByIdReqObj extends BaseRequestObj {

    @SerializedName("OrderDetail")
    private final OrderDetail orderDetail;

    public GetReceiptByIdReqObj(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public static class OrderDetail {
        @SerializedName("OwnerFlag")
        private final boolean ownerFlag;
        @SerializedName("OrderId")
        private final String orderId;
        @SerializedName("TransactionType")
        private final String transactionType;

        public OrderDetail(boolean ownerFlag, String orderId, String transactionType) {
            this.ownerFlag = ownerFlag;
            this.orderId = orderId;
            this.transactionType = transactionType;
        }
    }
}
