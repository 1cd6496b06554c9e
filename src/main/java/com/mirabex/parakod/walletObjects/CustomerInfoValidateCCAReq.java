package com.mirabex.parakod.walletObjects;

/**
 * Request of the customer-info validation of a card application: the chosen occupation's code.
 */
public class CustomerInfoValidateCCAReq extends BaseRequestObj {

    private String occupationalTypeCode;

    public void setOccupationalTypeCode(String occupationalTypeCode) {
        this.occupationalTypeCode = occupationalTypeCode;
    }
}
