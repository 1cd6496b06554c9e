package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows

import java.io.Serializable

/**
 * isSelected is mutable so a list item's selection can be toggled in place.
 */
data class AytemizAmountObj (
        val Value: Double,
        val Currency: Int,
        val StringValue: String,
        var isSelected: Boolean = false
) : Serializable
