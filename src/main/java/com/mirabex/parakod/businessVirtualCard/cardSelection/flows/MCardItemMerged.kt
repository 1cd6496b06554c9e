package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import java.io.Serializable

/**
 * AvailableLimit is kept as text, unlike the Double limits in BusinessVirtualCardItem.
 */
data class MCardItemMerged(
    val AkilCardToken: String,
    val CardNo: String,
    val ProductName: String,
    val AvailableLimit: String
):Serializable
