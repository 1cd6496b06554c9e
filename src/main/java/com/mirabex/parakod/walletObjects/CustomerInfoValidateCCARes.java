package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Answer of the customer-info validation of a card application: the profession and job-title
 * lists that go with the chosen occupation.
 */
public class CustomerInfoValidateCCARes extends BaseResponseObj {

    private ArrayList<CreditCardApplicationStep2Res.BasicInfoBean> professionTypeList;
    private ArrayList<CreditCardApplicationStep2Res.BasicInfoBean> jobTitleList;

    public ArrayList<CreditCardApplicationStep2Res.BasicInfoBean> getProfessionTypeList() {
        return professionTypeList;
    }

    public ArrayList<CreditCardApplicationStep2Res.BasicInfoBean> getJobTitleList() {
        return jobTitleList;
    }
}
