package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Detail of an installment cash advance: installment amount and count, interest (prepaid when
 * isCash is above zero, with its amount), the payment plan and the session values of the step.
 */
public class CashAdvanceInstallmentDetailResponse extends BaseResponseObj {

    private int isCash;
    private String isCshAmt;
    private String tTutar;
    private String tSay;
    private String faiz;
    private ArrayList<Info> lInfo;
    private String sessionId;
    private String randNo;

    public int getIsCash() {
        return isCash;
    }

    public String getIsCshAmt() {
        return isCshAmt;
    }

    public String gettTutar() {
        return tTutar;
    }

    public String gettSay() {
        return tSay;
    }

    public void settSay(String tSay) {
        this.tSay = tSay;
    }

    public String getFaiz() {
        return faiz;
    }

    public ArrayList<Info> getlInfo() {
        return lInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRandNo() {
        return randNo;
    }
}
