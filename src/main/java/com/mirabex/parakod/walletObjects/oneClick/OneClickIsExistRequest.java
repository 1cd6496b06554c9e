package com.mirabex.parakod.walletObjects.oneClick;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Asks whether a one-click of this kind already exists for the card (and account, amount and
 * duration where they apply). Keys as in {@link OneClickObj}; the callers leave TransferType,
 * RecipientHolderName and BillTypeIdForAtm empty.
 */
public class OneClickIsExistRequest extends BaseRequestObj {
    public String TransferType;
    public String AccountNo;
    public int OneClickType;
    public String RecipientHolderName;
    public String BillTypeIdForAtm;
    public String CardToken;
    public String Amount;
    public String ExpireDuration;
}
