package com.mirabex.parakod.cardtransactions;

/**
 * Which transactions a card's transaction screen lists: all of them, those open to extra
 * installments, to installments or to postponing, or the installment plans; title heads the
 * screen.
 */
public enum TransactionsActivityType {
    DEFAULT("Kart Hareketleri"),
    PLUS_INSTALLMENT("Artı Taksit"),
    TRANSACTION_INSTALLMENT("İşlem Taksitlendirme"),
    POSTPONE("İşlem Erteleme"),
    INSTALLMENT("Taksitler");

    public final String title;

    TransactionsActivityType(String title) {
        this.title = title;
    }
}
