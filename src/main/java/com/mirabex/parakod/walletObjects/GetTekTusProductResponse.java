package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A one-touch (tek tus) product. The QR payment screens build its bean themselves to show a paid
 * amount and the merchant on the confirmation screen.
 */
public class GetTekTusProductResponse extends BaseResponseObj {
    @SerializedName("MProduct")
    private MProductBean mProduct;

    public MProductBean getMProduct() {
        return mProduct;
    }

    public static class MProductBean implements Serializable {
        @SerializedName("ProductId")
        private String productId;
        @SerializedName("Price")
        private String price;
        @SerializedName("VendorName")
        private String vendorName;

        public String getProductId() {
            return productId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
    }
}
