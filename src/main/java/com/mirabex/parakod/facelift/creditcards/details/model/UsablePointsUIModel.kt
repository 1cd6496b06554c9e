package com.mirabex.parakod.facelift.creditcards.details.model

/** One usable points pool on the card detail: its icon, points text, name and code. */
data class UsablePointsUIModel(
    val id: Int,
    val icon: Int,
    val point: String,
    val poolName: String,
    val poolCode: String
)
