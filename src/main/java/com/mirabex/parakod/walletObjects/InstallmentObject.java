package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;

import java.io.Serializable;

/**
 * One installment transaction of a card in a month of the installment list: merchant and
 * category, release and statement dates, paid index and installment count, installment and
 * transaction amounts, whether it can be closed early and what it offers for additional
 * installments.
 */
public class InstallmentObject implements Serializable {

    private String categoryCode;
    private String merchantName;
    private String releaseDate;
    private String instalIndex;
    private String installCount;
    private String installAmount;
    private String txnAmount;
    private String txnGuid;
    private String statementDate;
    private String formattedStatementDate;
    private String totalSatementInstallAmount;
    private Boolean closable;
    public AdditionalInstallmentStatusType AdditionalInstallementStatus;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getInstalIndex() {
        return instalIndex;
    }

    public String getInstallCount() {
        return installCount;
    }

    public String getInstallAmount() {
        return installAmount;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getTxnGuid() {
        return txnGuid;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public String getFormattedStatementDate() {
        return formattedStatementDate;
    }

    public String getTotalSatementInstallAmount() {
        return totalSatementInstallAmount;
    }

    public Boolean getClosable() {
        return closable;
    }

    public void setClosable(Boolean closable) {
        this.closable = closable;
    }
}
