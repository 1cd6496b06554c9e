/*
 * Filter choices for card applications, each sent in the request as its ordinal.
 */
package com.mirabex.parakod.fastCardOperations

enum class CardApplicationType {
    All,
    CreditCard,
    AdditionalCard,
    LimitIncrease
}
