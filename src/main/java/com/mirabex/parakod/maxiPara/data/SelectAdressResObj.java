package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The delivery step of a MaxiPara application: the delivery types and the customer's addresses
 * for them, the physical-card choice (value 0 or 1, with its message), whether the card is digital,
 * the applicant and whether money is to be loaded on the card now (cardBalance).
 */
public class SelectAdressResObj extends BaseResponseObj {
    private ArrayList<CardDeliveryTypeList> cardDeliveryTypeList;
    private ArrayList<CardDeliveryAdressList> cardDeliveryAdressList;
    private ArrayList<DeliverPhysically> deliverPhysicallyList;
    private String deliverPhysicallyMessage;
    private boolean isDigital;
    private String isDigitalText;
    private CustomerInfoForChild customerInfo;
    private CardBalance cardBalance;

    public ArrayList<CardDeliveryTypeList> getCardDeliveryTypeList() {
        return cardDeliveryTypeList;
    }

    public ArrayList<CardDeliveryAdressList> getCardDeliveryAdressList() {
        return cardDeliveryAdressList;
    }

    public ArrayList<DeliverPhysically> getDeliverPhysicallyList() {
        return deliverPhysicallyList;
    }

    public String getDeliverPhysicallyMessage() {
        return deliverPhysicallyMessage;
    }

    public boolean isDigital() {
        return isDigital;
    }

    public String getIsDigitalText() {
        return isDigitalText;
    }

    public CustomerInfoForChild getCustomerInfo() {
        return customerInfo;
    }

    public CardBalance getCardBalance() {
        return cardBalance;
    }

    public static class DeliverPhysically implements Serializable {
        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }

    public static class CardBalance implements Serializable {
        private boolean isCardBalanceLoading;
        private String loadingMessage;

        public boolean isCardBalanceLoading() {
            return isCardBalanceLoading;
        }

        public String getLoadingMessage() {
            return loadingMessage;
        }
    }
}
