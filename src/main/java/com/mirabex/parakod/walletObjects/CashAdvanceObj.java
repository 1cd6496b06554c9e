package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.utils.Utility;

import java.io.Serializable;

/**
 * The cash advance in progress, shared by the cash advance screens through their host: chosen
 * card, account, amount and installment, the values the backend hands from step to step, and the
 * final information the confirmation shows.
 */
public class CashAdvanceObj implements Serializable {

    private KKRNakitAvansVO cardInformation;
    private KKRNAHesVO accountInformation;
    private Installment installmentInformation;
    private CashAdvanceFinalInfoObject finalInfoObject;
    private CashAdvanceInstallmentDetailResponse tnaStep2Response;
    private String totalValue = "";
    private String randNo;
    private String sessionID;
    private boolean akil;
    private String hesDvmI;
    private String kKRDvmI;
    private String sorFlag;

    public KKRNakitAvansVO getCardInformation() {
        return cardInformation;
    }

    public void setCardInformation(KKRNakitAvansVO cardInformation) {
        this.cardInformation = cardInformation;
    }

    public KKRNAHesVO getAccountInformation() {
        return accountInformation;
    }

    public void setAccountInformation(KKRNAHesVO accountInformation) {
        this.accountInformation = accountInformation;
    }

    public Installment getInstallmentInformation() {
        return installmentInformation;
    }

    public void setInstallmentInformation(Installment installmentInformation) {
        this.installmentInformation = installmentInformation;
    }

    public CashAdvanceFinalInfoObject getFinalInfoObject() {
        return finalInfoObject;
    }

    public void setFinalInfoObject(CashAdvanceFinalInfoObject finalInfoObject) {
        this.finalInfoObject = finalInfoObject;
    }

    public CashAdvanceInstallmentDetailResponse getTnaStep2Response() {
        return tnaStep2Response;
    }

    public void setTnaStep2Response(CashAdvanceInstallmentDetailResponse tnaStep2Response) {
        this.tnaStep2Response = tnaStep2Response;
    }

    /** The amount as typed ("1.500,00"), or "" when none is entered. */
    public String getTotalValue() {
        return totalValue;
    }

    /** Throws NumberFormatException when the text is not an amount; the value is then unchanged. */
    public void setTotalValue(String totalValue) {
        if (!Utility.isNullOrEmpty(totalValue)) {
            Double.parseDouble(Utility.cleanAmount(totalValue));
        }
        this.totalValue = totalValue == null ? "" : totalValue;
    }

    public String getRandNo() {
        return randNo;
    }

    public void setRandNo(String randNo) {
        this.randNo = randNo;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public boolean isAkil() {
        return akil;
    }

    public void setAkil(boolean akil) {
        this.akil = akil;
    }

    public String getHesDvmI() {
        return hesDvmI;
    }

    public void setHesDvmI(String hesDvmI) {
        this.hesDvmI = hesDvmI;
    }

    public String getkKRDvmI() {
        return kKRDvmI;
    }

    public void setkKRDvmI(String kKRDvmI) {
        this.kKRDvmI = kKRDvmI;
    }

    public String getSorFlag() {
        return sorFlag;
    }

    public void setSorFlag(String sorFlag) {
        this.sorFlag = sorFlag;
    }
}
