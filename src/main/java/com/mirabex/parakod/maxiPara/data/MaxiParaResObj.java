package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/** The start of a MaxiPara application: for whom it can be, the default card, the customer. */
public class MaxiParaResObj extends BaseResponseObj {
    private ArrayList<CardOwner> cardOwner;
    private DefaultCard defaultCard;
    private CustomerInfoForChild customerInfo;

    public ArrayList<CardOwner> getCardOwner() {
        return cardOwner;
    }

    public DefaultCard getDefaultCard() {
        return defaultCard;
    }

    public CustomerInfoForChild getCustomerInfo() {
        return customerInfo;
    }

    public static class DefaultCard implements Serializable {
        private String infoText;
        private String imageUrl;

        public String getInfoText() {
            return infoText;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
