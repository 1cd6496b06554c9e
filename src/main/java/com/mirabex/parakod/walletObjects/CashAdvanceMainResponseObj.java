package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * Answer of the first cash advance step: the cards a cash advance can be drawn from, the accounts
 * it can be paid into, and the session values the later steps send back.
 */
public class CashAdvanceMainResponseObj extends BaseResponseObj {

    private String sesId;
    private String randNo;
    private boolean akil;
    private ArrayList<KKRNakitAvansVO> cardList;
    private ArrayList<KKRNAHesVO> accountList;

    public String getSesId() {
        return sesId;
    }

    public String getRandNo() {
        return randNo;
    }

    public boolean isAkil() {
        return akil;
    }

    public ArrayList<KKRNakitAvansVO> getCardList() {
        return cardList;
    }

    public ArrayList<KKRNAHesVO> getAccountList() {
        return accountList;
    }
}
