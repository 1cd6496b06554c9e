package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.ApplicationOptionEnum;

/**
 * Request of the second credit card application step: the card chosen in step one, its logo code
 * and whether the short or the long application is made.
 */
public class CreditCardApplicationStep2Req extends BaseRequestObj {

    private String selectedCardId;
    private ApplicationOptionEnum applicationOption;
    private String logoCode;

    public String getSelectedCardId() {
        return selectedCardId;
    }

    public void setSelectedCardId(String selectedCardId) {
        this.selectedCardId = selectedCardId;
    }

    public ApplicationOptionEnum getApplicationOption() {
        return applicationOption;
    }

    public void setApplicationOption(ApplicationOptionEnum applicationOption) {
        this.applicationOption = applicationOption;
    }

    public String getLogoCode() {
        return logoCode;
    }

    public void setLogoCode(String logoCode) {
        this.logoCode = logoCode;
    }
}
