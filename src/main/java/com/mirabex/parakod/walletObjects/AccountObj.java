package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's demand-deposit accounts as the account pickers list them: branch and number,
 * the account type's text and the balance.
 */
public class AccountObj extends BaseResponseObj {

    private ArrayList<LAccount> lAccounts;

    public ArrayList<LAccount> getLAccounts() {
        return lAccounts;
    }

    public static class LAccount implements Serializable {
        private Number number;
        private String accountTypeStr;
        private String balance;
        private String currencyCode;

        public Number getNumber() {
            return number;
        }

        public String getAccountTypeStr() {
            return accountTypeStr;
        }

        public String getBalance() {
            return balance;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }
    }

    /** An account's branch code and account number. */
    public static class Number implements Serializable {
        private int branchCodeField;
        private int numberField;

        public int getBranchCodeField() {
            return branchCodeField;
        }

        public int getNumberField() {
            return numberField;
        }
    }
}
