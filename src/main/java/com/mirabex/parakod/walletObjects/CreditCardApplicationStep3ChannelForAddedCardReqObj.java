package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Request of the additional-card application's last step: the token of the main card, the
 * customer data with the additional card's choices, the attached documents, the holder's birth
 * and graduation dates, the optional name on the card and the abroad usage permission.
 */
public class CreditCardApplicationStep3ChannelForAddedCardReqObj extends BaseRequestObj {

    private String selectedCardInfo;
    private CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo;
    private ArrayList attachedImages;
    private String graduationDate;
    private String birthDate;
    public String optionalName;
    public boolean outerUsageAuth;

    public String getSelectedCardInfo() {
        return selectedCardInfo;
    }

    public void setSelectedCardInfo(String selectedCardInfo) {
        this.selectedCardInfo = selectedCardInfo;
    }

    public CreditCardApplicationStep1Res.MbyCustomerInfoBean getMbyCustomerInfo() {
        return mbyCustomerInfo;
    }

    public void setMbyCustomerInfo(CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo) {
        this.mbyCustomerInfo = mbyCustomerInfo;
    }

    public void setAttachedImages(ArrayList attachedImages) {
        this.attachedImages = attachedImages;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
