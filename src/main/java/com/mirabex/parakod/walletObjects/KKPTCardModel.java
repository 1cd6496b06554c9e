package com.mirabex.parakod.walletObjects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card the customer can send money from (card-to-card, abroad and to-mobile transfers), as
 * RetrieveMoneyTransferCardList returns it: number, token, D/C/P type (cardDci), product name, the
 * usable amount in TL and, for cards that hold them, in USD and EUR, and the card-type group the
 * pickers put a header over.
 */
public class KKPTCardModel implements Serializable {

    @SerializedName("CardNo")
    private String cardNo;

    @SerializedName("CardToken")
    private String cardToken;

    @SerializedName("CardDci")
    public String cardDci;

    @SerializedName("ProductName")
    public String productName;

    @SerializedName("IsCreditCard")
    private boolean isCreditCard;

    @SerializedName("CashAvailableLimit")
    private String cashAvailableLimit;

    @SerializedName("CashAvailableLimitUSD")
    public String cashAvailableLimitUSD;

    @SerializedName("CashAvailableLimitEUR")
    public String cashAvailableLimitEUR;

    @SerializedName("HasCashAvailableLimitUSD")
    public boolean hasCashAvailableLimitUSD;

    @SerializedName("HasCashAvailableLimitEUR")
    public boolean hasCashAvailableLimitEUR;

    @SerializedName("CardTypeMenu")
    public CardTypeMenu cardTypeMenu;

    /** The card holder's customer number, sent with a transfer to a mobile number. */
    @SerializedName("MainCustomerNo")
    public String mainCustomerNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardDci() {
        return cardDci;
    }

    public boolean isCreditCard() {
        return isCreditCard;
    }

    public String getCashAvailableLimit() {
        return cashAvailableLimit;
    }

    /**
     * The picker's line for this card: product name, the last nine characters of the number, and
     * the limit (credit cards) or balance (others).
     */
    public String setSelectedCardText(Context context) {
        String number = cardNo == null ? "" : cardNo.substring(Math.max(0, cardNo.length() - 9));
        return productName + ", " + number + "\n" + (isCreditCard ? "K.LİMİT: " : "BAKİYE: ") + cashAvailableLimit;
    }

    /**
     * The card-type group of a card (CardType) and the header text over that group (Title).
     */
    public static class CardTypeMenu implements Serializable {
        public int CardType;
        public String Title;
    }
}
