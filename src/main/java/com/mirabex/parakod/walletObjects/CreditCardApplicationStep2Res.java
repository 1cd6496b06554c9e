package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of the second credit card application step: the pick lists of the personal-details
 * and card-attribute screens (education, occupation, profession, job title, statement currency,
 * automatic payment), the selected card, the application and party ids, the names that may be
 * printed on the card, the customer's accounts and branches, and the statement dates. Written from
 * its readers; every list stays null when its key is missing.
 */
public class CreditCardApplicationStep2Res extends BaseResponseObj {

    private int partyId;
    private int basvuruID;
    private String infoMessage;
    private CreditCardApplicationStep1Res.CardListBean selectedCardInfo;
    private ArrayList<BasicInfoBean> educationTypeList;
    private ArrayList<BasicInfoBean> occupationalTypeList;
    private ArrayList<BasicInfoBean> professionTypeList;
    private ArrayList<BasicInfoBean> jobTitleList;
    private ArrayList<BasicInfoBean> extreCurrencyList;
    private ArrayList<BasicInfoBean> cardAutomaticPaymentOptionList;
    private ArrayList<BasicInfoBean> typeOfResidenceList;
    private ArrayList<String> availableNames;
    private ArrayList<AccountObj.LAccount> accountList;
    private ArrayList<CreditCardExtreDate> extreDates;
    public ArrayList<CreditCardExtreDate> StmtCodes;
    public CreditCardExtreDate DefaultStmtCode;
    private int defaultBranchCode;
    private int salaryBranchCode;
    private boolean spouseBankCustomer;
    private boolean hasOverdraftAccount;
    private boolean firstCardApplication;
    private boolean customerZeroLimit;

    public int getPartyId() {
        return partyId;
    }

    public int getBasvuruID() {
        return basvuruID;
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public CreditCardApplicationStep1Res.CardListBean getSelectedCardInfo() {
        return selectedCardInfo;
    }

    public ArrayList<BasicInfoBean> getEducationTypeList() {
        return educationTypeList;
    }

    public ArrayList<BasicInfoBean> getOccupationalTypeList() {
        return occupationalTypeList;
    }

    public ArrayList<BasicInfoBean> getProfessionTypeList() {
        return professionTypeList;
    }

    public void setProfessionTypeList(ArrayList<BasicInfoBean> professionTypeList) {
        this.professionTypeList = professionTypeList;
    }

    public ArrayList<BasicInfoBean> getJobTitleList() {
        return jobTitleList;
    }

    public void setJobTitleList(ArrayList<BasicInfoBean> jobTitleList) {
        this.jobTitleList = jobTitleList;
    }

    public ArrayList<BasicInfoBean> getExtreCurrencyList() {
        return extreCurrencyList;
    }

    public ArrayList<BasicInfoBean> getCardAutomaticPaymentOptionList() {
        return cardAutomaticPaymentOptionList;
    }

    public ArrayList<BasicInfoBean> getTypeOfResidenceList() {
        return typeOfResidenceList;
    }

    public ArrayList<String> getAvailableNames() {
        return availableNames;
    }

    public ArrayList<AccountObj.LAccount> getAccountList() {
        return accountList;
    }

    public ArrayList<CreditCardExtreDate> getExtreDates() {
        return extreDates;
    }

    public int getDefaultBranchCode() {
        return defaultBranchCode;
    }

    public int getSalaryBranchCode() {
        return salaryBranchCode;
    }

    public boolean isSpouseBankCustomer() {
        return spouseBankCustomer;
    }

    public boolean isHasOverdraftAccount() {
        return hasOverdraftAccount;
    }

    public boolean isFirstCardApplication() {
        return firstCardApplication;
    }

    public boolean isCustomerZeroLimit() {
        return customerZeroLimit;
    }

    /**
     * One entry of a pick list: the code sent back to the server, the text shown and the order of
     * the entry.
     */
    public static class BasicInfoBean implements Serializable {
        private String code;
        private String name;
        private String order;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getOrder() {
            return order;
        }
    }

    /** The card chosen in an earlier step, as a card list entry carries it. */
    public static class SelectedCardInfoBean implements Serializable {
    }
}
