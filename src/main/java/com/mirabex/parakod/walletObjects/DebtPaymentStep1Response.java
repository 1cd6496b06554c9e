package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Answer of the first debt payment step: the card's debt, the accounts it can be paid from, and
 * the values the second step sends back (sorFlag, randNo, sessionId). Field names are the JSON
 * keys.
 */
public class DebtPaymentStep1Response extends BaseResponseObj {
    public DebtInfo DebtInfo;
    public ArrayList<DebtAccounts> Accounts;
    public String sorFlag;
    public String randNo;
    public String sessionId;
}
