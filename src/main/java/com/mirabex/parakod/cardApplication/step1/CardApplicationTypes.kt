/*
 * Defines the card application types, each with an integer code; All uses zero.
 */
package com.mirabex.parakod.cardApplication.step1

enum class CardApplicationTypes(val typeCode: Int) {
    Default(1),
    All(0),
    Sports(2)
}
