package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;

/**
 * Answer of the last MaxiPara application step: the text of the result screen, whether to offer
 * the identity check (and its link), and the new prepaid card.
 */
public class MaxiParaStep3V1ResObj extends BaseResponseObj {
    public String screenText;
    public boolean showMOIButton;
    public String moiLink;
    public PrepaidCardInfo prepaidCardInfo;

    /** The prepaid card that the application opened. */
    public static class PrepaidCardInfo implements Serializable {
        public String akilCardToken;
        public String cardNo;
        public String cardBrandName;
        public String productName;
        public String cardBranchCode;
        public String cardAccountNo;
    }
}
