package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Names a debit or MaxiPara card (token, expiry, branch and account) and the period of its
 * transactions to read (0: the latest).
 */
public class GetDebitCardTransactionsV4Req extends BaseRequestObj {
    public String cardToken;
    public String expireDate;
    public String branchCode;
    public String accountNumber;
    public boolean isDebit;
    public int period;

    public GetDebitCardTransactionsV4Req(String cardToken, String expireDate, String branchCode, String accountNumber, boolean isDebit, int period) {
        this.cardToken = cardToken;
        this.expireDate = expireDate;
        this.branchCode = branchCode;
        this.accountNumber = accountNumber;
        this.isDebit = isDebit;
        this.period = period;
    }
}
