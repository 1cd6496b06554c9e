package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** A spendings transaction's detail (getPFMTransactionDetail): the sector's and merchant's spending month by month. */
public class TransactionDetailResponseObj extends BaseResponseObj {
    public ArrayList<lMonth> lMonth = new ArrayList<>();
}
