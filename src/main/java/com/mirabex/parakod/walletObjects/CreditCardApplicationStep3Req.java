package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.ApplicationOptionEnum;

import java.util.ArrayList;

/**
 * Request of the last credit card application step: the party and application ids, the chosen
 * card, the customer data of both sources, the short or long application, the attached documents
 * and the customer's choices and approvals.
 */
public class CreditCardApplicationStep3Req extends BaseRequestObj {

    private int partyId;
    private CreditCardApplicationStep1Res.CardListBean selectedCardInfo;
    private CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo;
    private CreditCardApplicationStep1Res.KpsCustomerInfoBean kpsCustomerInfo;
    private int basvuruId;
    private ApplicationOptionEnum applicationOption;
    private ArrayList attachedImages;
    private boolean linkedToAccount;
    private boolean agreementApproved;
    private String graduationDate;
    private String chasisNo;
    private String optionalName;
    private boolean outerUsageAuth;

    public int getPartyId() {
        return partyId;
    }

    public void setPartyId(int partyId) {
        this.partyId = partyId;
    }

    public CreditCardApplicationStep1Res.CardListBean getSelectedCardInfo() {
        return selectedCardInfo;
    }

    public void setSelectedCardInfo(CreditCardApplicationStep1Res.CardListBean selectedCardInfo) {
        this.selectedCardInfo = selectedCardInfo;
    }

    public CreditCardApplicationStep1Res.MbyCustomerInfoBean getMbyCustomerInfo() {
        return mbyCustomerInfo;
    }

    public void setMbyCustomerInfo(CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo) {
        this.mbyCustomerInfo = mbyCustomerInfo;
    }

    public CreditCardApplicationStep1Res.KpsCustomerInfoBean getKpsCustomerInfo() {
        return kpsCustomerInfo;
    }

    public void setKpsCustomerInfo(CreditCardApplicationStep1Res.KpsCustomerInfoBean kpsCustomerInfo) {
        this.kpsCustomerInfo = kpsCustomerInfo;
    }

    public int getBasvuruId() {
        return basvuruId;
    }

    public void setBasvuruId(int basvuruId) {
        this.basvuruId = basvuruId;
    }

    public ApplicationOptionEnum getApplicationOption() {
        return applicationOption;
    }

    public void setApplicationOption(ApplicationOptionEnum applicationOption) {
        this.applicationOption = applicationOption;
    }

    public ArrayList getAttachedImages() {
        return attachedImages;
    }

    public void setAttachedImages(ArrayList attachedImages) {
        this.attachedImages = attachedImages;
    }

    public boolean isLinkedToAccount() {
        return linkedToAccount;
    }

    public void setLinkedToAccount(boolean linkedToAccount) {
        this.linkedToAccount = linkedToAccount;
    }

    public boolean getAgreementApproved() {
        return agreementApproved;
    }

    public void setAgreementApproved(boolean agreementApproved) {
        this.agreementApproved = agreementApproved;
    }

    public String getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }

    public String getChasisNo() {
        return chasisNo;
    }

    public void setChasisNo(String chasisNo) {
        this.chasisNo = chasisNo;
    }

    public String getOptionalName() {
        return optionalName;
    }

    public void setOptionalName(String optionalName) {
        this.optionalName = optionalName;
    }

    public boolean getOuterUsageAuth() {
        return outerUsageAuth;
    }

    public void setOuterUsageAuth(boolean outerUsageAuth) {
        this.outerUsageAuth = outerUsageAuth;
    }
}
