package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** One month of the installment list screen: its name, its rows and their total. */
public class InstallmentsTotalTempVO {

    private final String monthName;
    private final ArrayList monthData;
    private final String totalMonthAmount;

    public InstallmentsTotalTempVO(String monthName, ArrayList monthData, String totalMonthAmount) {
        this.monthName = monthName;
        this.monthData = monthData;
        this.totalMonthAmount = totalMonthAmount;
    }

    public String getMonthName() {
        return monthName;
    }

    public ArrayList getMonthData() {
        return monthData;
    }

    public String getTotalMonthAmount() {
        return totalMonthAmount;
    }

    /** The month's statement date, as its first row carries it (null for a month without rows). */
    public String getFormattedStatementDate() {
        return monthData.isEmpty() ? null : ((InstallmentsTempVO) monthData.get(0)).getFormattedStatementDate();
    }
}
