package com.mirabex.parakod.walletObjects.oneClick;

import java.io.Serializable;

/**
 * A saved one-click transaction as the one-click list hands it to the screen that repeats it: its
 * id, name and kind, the paying card, the currency, the transfer purpose code and the recipient's
 * name. Field names are the JSON keys.
 */
public class OneClickObj implements Serializable {
    public int Id;
    public String OneClickName;
    public OneClickType OneClickType;
    public String CardToken;
    public int CurrencyCode;
    public String TransferType;
    public String RecipientHolderName;
    public String BillTypeIdForAtm;
}
