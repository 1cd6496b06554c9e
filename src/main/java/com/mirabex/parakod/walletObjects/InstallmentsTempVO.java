package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;

/**
 * One row of the installment list screen, made from an {@link InstallmentObject}: category,
 * merchant, date and "paid/total" text, installment and total amounts, the transaction's id,
 * date and description, and what the close and additional-installment buttons need.
 */
public class InstallmentsTempVO {

    private final String categoryEnum;
    private final String merchantName;
    private final String splitdate;
    private final String splitinstallment;
    private final String splitAmount;
    private final String totalAmount;
    private final String tnxGuid;
    private final String transactionDate;
    private final String transactionDescription;
    private final String txnAmount;
    private final String paidInstNumber;
    private final String totalInstNumber;
    private final String totalSatementInstallAmount;
    private final String formattedStatementDate;
    private final Boolean closable;
    public AdditionalInstallmentStatusType AdditionalInstallementStatus;

    public InstallmentsTempVO(String categoryEnum, String merchantName, String splitdate, String splitinstallment,
                              String splitAmount, String totalAmount, String tnxGuid, String transactionDate,
                              String transactionDescription, String txnAmount, String paidInstNumber,
                              String totalInstNumber, String totalSatementInstallAmount,
                              String formattedStatementDate, Boolean closable) {
        this.categoryEnum = categoryEnum;
        this.merchantName = merchantName;
        this.splitdate = splitdate;
        this.splitinstallment = splitinstallment;
        this.splitAmount = splitAmount;
        this.totalAmount = totalAmount;
        this.tnxGuid = tnxGuid;
        this.transactionDate = transactionDate;
        this.transactionDescription = transactionDescription;
        this.txnAmount = txnAmount;
        this.paidInstNumber = paidInstNumber;
        this.totalInstNumber = totalInstNumber;
        this.totalSatementInstallAmount = totalSatementInstallAmount;
        this.formattedStatementDate = formattedStatementDate;
        this.closable = closable;
    }

    public String getCategoryEnum() {
        return categoryEnum;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSplitdate() {
        return splitdate;
    }

    public String getSplitinstallment() {
        return splitinstallment;
    }

    public String getSplitAmount() {
        return splitAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTnxGuid() {
        return tnxGuid;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getPaidInstNumber() {
        return paidInstNumber;
    }

    public String getTotalInstNumber() {
        return totalInstNumber;
    }

    public String getTotalSatementInstallAmount() {
        return totalSatementInstallAmount;
    }

    public String getFormattedStatementDate() {
        return formattedStatementDate;
    }

    public Boolean getClosable() {
        return closable;
    }
}
