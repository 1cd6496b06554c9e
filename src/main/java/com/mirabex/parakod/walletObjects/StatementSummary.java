package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The last statement of a card: its dates and amounts, and the document to open (MessageId) or,
 * without one, the message to show instead.
 */
public class StatementSummary implements Serializable {
    private String StatementDate;
    private String DueDate;
    private String BalanceStr;
    private String MinPaymentAmountStr;
    public String MessageId;
    public String MessageBeforeJuly;
    public String MessageAfterJuly;

    public String getStatementDate() {
        return StatementDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getBalanceStr() {
        return BalanceStr;
    }

    public String getMinPaymentAmountStr() {
        return MinPaymentAmountStr;
    }
}
