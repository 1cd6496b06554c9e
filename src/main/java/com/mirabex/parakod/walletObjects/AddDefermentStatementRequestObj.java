package com.mirabex.parakod.walletObjects;

/**
 * A statement deferment: the card, the chosen term and its fees as RetrieveDefermentOfAccountStatement
 * offered them; isOneTime 1 asks for the summary only, 0 confirms.
 */
public class AddDefermentStatementRequestObj extends BaseRequestObj {
    public String cardToken;
    public String cardLevel;
    public double paymentAmount;
    public int isOneTime;
    public int defermentTerm;
    public String installCode;
    public int defermentCount;
    public int isCashInterest;
    public String guid;
    public double minFeeAmount;
    public double defermentAmount;
}
