package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the cash advance confirmation shows and signs: card and account (with their row texts),
 * amount, total, interest amount and rate, installment count, whether the interest is prepaid,
 * and the payment plan of an installment advance.
 */
public class CashAdvanceFinalInfoObject implements Serializable {

    private String accountNo;
    private String branchNo;
    private String cardNo;
    private String maskedCardNoWithLimit;
    private String accountNoWithBranchCode;
    private String amount;
    private String totalAmount;
    private String interestAmount;
    private String interestRate;
    private int installmentCount;
    private boolean prepaidInterest;
    private ArrayList<Info> lTNA;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMaskedCardNoWithLimit() {
        return maskedCardNoWithLimit;
    }

    public void setMaskedCardNoWithLimit(String maskedCardNoWithLimit) {
        this.maskedCardNoWithLimit = maskedCardNoWithLimit;
    }

    public String getAccountNoWithBranchCode() {
        return accountNoWithBranchCode;
    }

    public void setAccountNoWithBranchCode(String accountNoWithBranchCode) {
        this.accountNoWithBranchCode = accountNoWithBranchCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public int getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(int installmentCount) {
        this.installmentCount = installmentCount;
    }

    public boolean isPrepaidInterest() {
        return prepaidInterest;
    }

    public void setPrepaidInterest(boolean prepaidInterest) {
        this.prepaidInterest = prepaidInterest;
    }

    public ArrayList<Info> getlTNA() {
        return lTNA;
    }

    public void setlTNA(ArrayList<Info> lTNA) {
        this.lTNA = lTNA;
    }
}
