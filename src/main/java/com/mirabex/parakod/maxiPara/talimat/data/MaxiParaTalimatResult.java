package com.mirabex.parakod.maxiPara.talimat.data;

import java.io.Serializable;

/** What the instruction screen collected, for its summary page. */
public class MaxiParaTalimatResult implements Serializable {
    public TalimatType type;
    public String minAmount;
    public String cardNo;
    public String accountNo;
    public boolean overDraft;
}
