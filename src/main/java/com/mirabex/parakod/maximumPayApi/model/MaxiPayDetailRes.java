package com.mirabex.parakod.maximumPayApi.model;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;

/** The detail of one instant-payment order (MaximumPayOrderDetail). */
public class MaxiPayDetailRes extends BaseResponseObj {
    private OrderDetailBean OrderDetail;

    public OrderDetailBean getOrderDetail() {
        return OrderDetail;
    }

    /**
     * The order's amount (as a number and as text), merchant, section, message to the customer, and
     * the installment count the order already names (0 when none).
     */
    public static class OrderDetailBean implements Serializable {
        private String OrderId;
        private double Amount;
        private String AmountStr;
        private String MerchantName;
        private String MerchantCode;
        private String SectionCode;
        private String Message;
        private int InstallmentData;

        public String getOrderId() {
            return OrderId;
        }

        public double getAmount() {
            return Amount;
        }

        public String getAmountStr() {
            return AmountStr;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getMerchantCode() {
            return MerchantCode;
        }

        public String getSectionCode() {
            return SectionCode;
        }

        public String getMessage() {
            return Message;
        }

        public int getInstallmentData() {
            return InstallmentData;
        }
    }
}
