/*
 * Serializable sector entry with a threshold amount and icon number; isSelected starts false.
 */
package com.mirabex.parakod.views.campaings.gamification

import com.mirabex.parakod.go.data.Amount
import java.io.Serializable

data class CampaignSectorModel(
    var SectorId: Int,
    val SectorName: String,
    val TresholdAmount:Amount,
    var PFMIconNumber: Int,
    var isSelected : Boolean = false)
:Serializable
