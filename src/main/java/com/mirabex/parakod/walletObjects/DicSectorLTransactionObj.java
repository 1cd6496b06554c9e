package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One transaction of a spendings sector, passed to the detail screens as a Serializable extra:
 * merchant, day, amount text, the card (its "cardName" and "cardNo"), sub-sector, comment and tags.
 */
public class DicSectorLTransactionObj implements Serializable {
    public String id;
    public String transactionUniqueId;
    public String merchantId;
    public String merchantName;
    public String transactionDay;
    public String amountString;
    public String subSectorId;
    public String subSectorName;
    public String transactionComment;
    public LinkedHashMap card;
    private ArrayList<PFMTagObj> tags = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getTransactionUniqueId() {
        return transactionUniqueId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTransactionDay() {
        return transactionDay;
    }

    public String getAmountString() {
        return amountString;
    }

    public ArrayList<PFMTagObj> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }
}
