package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * A statement (account cut-off) date offered to a card applicant: the code sent back to the
 * server and the text shown. Passed between screens as a Serializable extra.
 */
public class CreditCardExtreDate implements Serializable {
    public String StmtCode;
    public String Description;
}
