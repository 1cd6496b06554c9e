package com.mirabex.parakod.maxiPara.parayukle.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.util.ArrayList;

/** The cards and accounts a MaxiPara card can be loaded from. */
public class PaymentCardListForMaxiParaResponseObj extends BaseResponseObj {
    private ArrayList<CreditCardList> creditCardList;
    private ArrayList<AccountList> accountList;

    public ArrayList<CreditCardList> getCreditCardList() {
        return creditCardList;
    }

    public ArrayList<AccountList> getAccountList() {
        return accountList;
    }
}
