package com.mirabex.parakod.walletObjects;

/**
 * Request that checks the customer's occupation, education, profession and job title choices of
 * the credit card application against the bank's records.
 */
public class CrossCheckCustomerInfoReq extends BaseRequestObj {

    private int bankCustomerNumber;
    private CreditCardApplicationStep2Res.BasicInfoBean occupationalStatus;
    private CreditCardApplicationStep2Res.BasicInfoBean educationLevel;
    private CreditCardApplicationStep2Res.BasicInfoBean profession;
    private CreditCardApplicationStep2Res.BasicInfoBean jobTitle;

    public void setBankCustomerNumber(int bankCustomerNumber) {
        this.bankCustomerNumber = bankCustomerNumber;
    }

    public void setOccupationalStatus(CreditCardApplicationStep2Res.BasicInfoBean occupationalStatus) {
        this.occupationalStatus = occupationalStatus;
    }

    public void setEducationLevel(CreditCardApplicationStep2Res.BasicInfoBean educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setProfession(CreditCardApplicationStep2Res.BasicInfoBean profession) {
        this.profession = profession;
    }

    public void setJobTitle(CreditCardApplicationStep2Res.BasicInfoBean jobTitle) {
        this.jobTitle = jobTitle;
    }
}
