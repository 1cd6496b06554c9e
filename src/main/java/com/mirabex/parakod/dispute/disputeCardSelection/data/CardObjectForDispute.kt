package com.mirabex.parakod.dispute.disputeCardSelection.data

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; only IsClosed can change
 * afterwards.
 */
data class CardObjectForDispute (
    val CardStatCode: String? = "",
    val BrandName: String? = "",
    val CardDCI: String? = "",
    val CurrencyCode: String? = "",
    val CurrencyDesc: String? = "",
    val CardToken: String? = "",
    var IsClosed: Boolean? = false,
    val MaskedCardNo: String? = "",
    val MaskedCardNoLast8: String? = "",
    val ProductName: String? = "",
): Serializable
