package com.mirabex.parakod.cardtransactions;

/**
 * Which transactions a card's transaction screen lists: all of them, those open to extra
 * installments, to installments or to postponing, or the installment plans, a business card's
 * transactions or the spendings in the card's foreign currency; title heads the screen. The card
 * detail's items hand the screen the constant's name.
 */
public enum TransactionsActivityType {
    DEFAULT("Kart Hareketleri"),
    PLUS_INSTALLMENT("Artı Taksit"),
    TRANSACTION_INSTALLMENT("İşlem Taksitlendirme"),
    POSTPONE("İşlem Erteleme"),
    INSTALLMENT("Taksitler"),
    BUSINESS_TRANSACTIONS("Kart Hareketleri"),
    FOREIGN_CURRENCY_TRANSACTIONS("Döviz Harcamaları");

    public final String title;

    TransactionsActivityType(String title) {
        this.title = title;
    }
}
