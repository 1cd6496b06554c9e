/*
 * Holds one cashback date option: its year, its month and the label shown.
 */
package com.mirabex.parakod.cashback.detail.date

data class CashbackDateModel(
    val year: Int,
    val month: Int,
    val text: String
)
