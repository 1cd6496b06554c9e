package com.mirabex.parakod.views.campaings.gamification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One sector of a gamified campaign's status: its spending-category icon, whether the customer
 * has completed it, and the amount still needed (absent when the sector has none).
 */
data class CampaignSectorObj(
    val PFMIconNumber: Int = 0,
    val IsCompleted: Boolean = false,
    val Threshold: SectorThreshold? = null
) : Serializable {
    data class SectorThreshold(
        @SerializedName("Value") val value: Double = 0.0,
        @SerializedName("FormattedValue") val formattedValue: String? = null
    ) : Serializable
}
