package com.mirabex.parakod.instantPassword.main;

import com.mirabex.parakod.instantPassword.InstantPasswordBaseResponse;
import com.mirabex.parakod.instantPassword.card.selection.IPCardSelectionObj;

import java.util.ArrayList;

/**
 * The answer to the checked one-time code: whether the customer proves who they are with a card
 * PIN (the cards to choose from, and the two PIN positions that are not asked) or with the birth
 * date.
 */
public class InstantPinCheckIGABaseResponse extends InstantPasswordBaseResponse {
    public boolean AskCreditCardInformation;
    public ArrayList<IPCardSelectionObj> CreditCardList;
    public ArrayList<Integer> PasswordOrderField;
}
