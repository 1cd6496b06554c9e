package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A debit or MaxiPara card's transactions of one period, the periods there are, and the card's
 * balance, points, prepaid card data and expiry state.
 */
public class GetDebitCardTransactionsV4Res extends BaseResponseObj {
    public ArrayList<PeriodList> periodList;
    public ArrayList<TransactionList> transactionList;
    public Balance balance;
    public double totalMaxiPoint;
    public double totalMaximumMobilePoint;
    public TotalGamingPoint totalGamingPoint;
    public String expireDate;
    public boolean isSktExpired;
    public String sktAddress;
    public String addressId;
    public VisibleCard visibleCard;
    public PrepaidCardInfo prepaidCardInfo;

    public static class PeriodList implements Serializable {
        public int period;
        public String periodStr;
    }

    public static class Balance implements Serializable {
        public double Value;
        public String StringValue;
    }

    public static class TransactionList implements Serializable {
        public String title;
        public String date;
        public Balance amount;
        public CategoryItem categoryItem;
        public int transactionMaxiPoint;
    }

    public static class CategoryItem implements Serializable {
        public String categoryId;
        public String pfmIconCode;
    }

    public static class TotalGamingPoint implements Serializable {
        public boolean isShow;
        public String poolPointStr;
    }

    public static class VisibleCard implements Serializable {
        public String visibleCardNumber;
    }

    public static class PrepaidCardInfo implements Serializable {
        public String cardNo;
        public String cvv;
        public CardContracts contract;
    }
}
