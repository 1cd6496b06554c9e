/*
 * Card categories, each paired with a one-digit string code from "0" to "3".
 */
package com.mirabex.hub.ui.pays.bkmqr.home

enum class CardType(val value: String) {
    CreditCard("0"),
    DebitCard("1"),
    PrePaidCard("2"),
    All("3")
}
