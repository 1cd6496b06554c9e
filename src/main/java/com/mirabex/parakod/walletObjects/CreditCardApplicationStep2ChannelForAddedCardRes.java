package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Response of the additional-card application's second step: the card types an additional card
 * may have, the statement dates to choose from, the customer data to complete and send back in
 * step three, and the branch the main card is delivered to.
 */
public class CreditCardApplicationStep2ChannelForAddedCardRes extends BaseResponseObj {

    private ArrayList<AdditionalCardTypeListObj> additionalCardTypeList;
    private CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo;
    private MainCardDeliveryBranchObj mainCardDeliveryBranch;
    public ArrayList<CreditCardApplicationStep2Res.BasicInfoBean> extreDates;

    public ArrayList<AdditionalCardTypeListObj> getAdditionalCardTypeList() {
        return additionalCardTypeList;
    }

    public CreditCardApplicationStep1Res.MbyCustomerInfoBean getMbyCustomerInfo() {
        return mbyCustomerInfo;
    }

    public MainCardDeliveryBranchObj getMainCardDeliveryBranch() {
        return mainCardDeliveryBranch;
    }
}
