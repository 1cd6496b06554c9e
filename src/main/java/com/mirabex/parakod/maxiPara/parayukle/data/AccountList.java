package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/** An account the customer can load a MaxiPara card from; overDraft: it has an overdraft line. */
public class AccountList implements Serializable {
    private long accountId;
    private String accountName;
    private String accountNo;
    private String branchName;
    private boolean overDraft;
    private String selectionValue;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumber() {
        return accountNo;
    }

    public String getBranchName() {
        return branchName;
    }

    public boolean hasOverDraft() {
        return overDraft;
    }

    public boolean getOverDraft() {
        return overDraft;
    }

    public String getSelectionValue() {
        return selectionValue;
    }
}
