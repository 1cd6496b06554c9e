package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The app guide's pictures by section (opportunities, payments, my cards, card details), passed to
 * the guide screen as it is.
 */
public class RetrieveHelpUrlMappingRes extends BaseResponseObj implements Serializable {
    private ArrayList<GuidanceDetailImage> opportunityList;
    private ArrayList<GuidanceDetailImage> paymentsList;
    private ArrayList<GuidanceDetailImage> myCardsList;
    private ArrayList<GuidanceDetailImage> cardDetailsList;

    public ArrayList<GuidanceDetailImage> getOpportunityList() {
        return opportunityList;
    }

    public ArrayList<GuidanceDetailImage> getPaymentsList() {
        return paymentsList;
    }

    public ArrayList<GuidanceDetailImage> getMyCardsList() {
        return myCardsList;
    }

    public ArrayList<GuidanceDetailImage> getCardDetailsList() {
        return cardDetailsList;
    }

    /** One page of the guide: the address of its picture. */
    public static class GuidanceDetailImage implements Serializable {
        private String source_Url;

        public String getSource_Url() {
            return source_Url;
        }
    }
}
