/*
 * Lists the screens reachable through a deep link, each tied to a numeric id kept as a String, and
 * looks up a constant from the screen_id carried by DeeplinkNavigation. The ids are not
 * contiguous: for example, 105, 110 to 113 and 126 have no constant. An id without a constant
 * sends DeeplinkNavigationManager to its DeepLinkManager fallback.
 */
package com.mirabex.parakod.facelift.deeplink

/**
 * Identifies every screen that can be launched through [DeeplinkNavigation].
 *
 * - [id] — the `screen_id` string matched against [DeeplinkNavigation.screenId].
 * - A [DeeplinkNavigationHub] maps each constant to its
 *   [com.mirabex.parakod.facelift.base.ActivityNavigation]
 *   (see [DefaultDeeplinkNavigationHub]).
 */
enum class DeeplinkNavigationScreen(
    val id: String,
) {
    CASH_ADVANCE(id = "15"),
    CLOSE_INSTALLMENT(id = "16"),
    TRANSACTIONS_AND_INSTALLMENTS(id = "82"),
    INSTALLMENT_AND_POSTPONEMENT(id = "83"),
    CASH_ADVANCE_INSTALLMENT(id = "84"),
    PLUS_INSTALLMENT(id = "85"),
    TRANSACTION_INSTALLMENT(id = "86"),
    POSTPONE_TRANSACTION(id = "87"),
    BANK_STATEMENT_INSTALLMENT(id = "88"),
    BANK_STATEMENT_POSTPONEMENT(id = "89"),
    BANK_STATEMENT(id = "90"),
    CARD_SETTINGS(id = "91"),
    EMERGENCY_ACTIONS(id = "92"),
    REQUEST_MONEY_QR(id = "93"),
    CARD_SPENDINGS(id = "94"),
    INSTANT_LOAD_MONEY(id = "95"),
    DEFINE_INSTRUCTION(id = "96"),
    SHOW_CANCEL_INSTRUCTION(id = "97"),
    LIMIT_TRANSACTIONS_VIRTUAL(id = "98"),
    SET_LIMIT_VIRTUAL(id = "99"),
    AUTO_SET_LIMIT_VIRTUAL(id = "100"),
    TRANSACTIONS_BUSINESS_CREDIT(id = "101"),
    TRANSACTIONS_BUSINESS_DEBIT(id = "102"),
    TRANSACTIONS_NO_INTEREST_IMECE_CREDIT(id = "103"),
    INSTALLMENTS_BUSINESS_CREDIT(id = "104"),
    DEBT_PAYMENT(id = "106"),
    CREATE_VIRTUAL_CARD(id = "107"),
    CREATE_BUSINESS_VIRTUAL_CARD(id = "108"),
    CANCEL_VIRTUAL_CARD(id = "109"),
    WITHDRAW_MONEY_QR(id = "114"),
    DEPOSIT_MONEY_QR(id = "115"),
    SPENDINGS_CURRENCY(id = "118"),
    BANK_STATEMENT_POSTPONEMENT_ROOT_MENU(id = "124"),
    BANK_STATEMENT_INSTALLATION_ROOT_MENU(id = "125"),
    DEBT_PAYMENT_CARD_DETAIL_ROOT_MENU(id = "127"),
    CASH_ADVANCE_ROOT_MENU(id = "128"),
    BANK_STATEMENT_POSTPONEMENT_CANCELLATION(id = "129"),
    BANK_STATEMENT_INSTALLMENT_CANCELLATION(id = "130"),
    DEBT_PAYMENT_CANCELLATION(id = "131"),
    CASH_ADVANCE_CANCELLATION(id = "132"),
    CHANGE_PIN(id = "133"),
    MAXIMILE_TRANSFER(id = "168"),
    ;

    companion object {
        /**
         * Scans entries in declaration order with exact string equality, so "094" or " 94" do not
         * match CARD_SPENDINGS and return null. If two constants ever shared an id, the one
         * declared first would always win.
         */
        fun findById(id: String): DeeplinkNavigationScreen? = entries.firstOrNull { it.id == id }
    }
}
