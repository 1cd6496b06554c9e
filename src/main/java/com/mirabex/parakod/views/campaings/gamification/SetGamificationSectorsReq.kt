/*
 * Carries campaign identifiers plus the selected sector numbers and their count, extending
 * BaseRequestObj, and every field may be null.
 */
package com.mirabex.parakod.views.campaings.gamification

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class SetGamificationSectorsReq(
    val CampaignCode: String?,
    val CampaignType: String?,
    val EndDate: String?,
    val CampId: String?,
    val EvamCampId: String?,
    val Isbank_Keyword: String?,
    val MaximumAppCycle: String?,
    val CardType: String?,
    val SelectedSectors: List<Int>?,
    val NumberOfSelectedSectors: Int?,
): BaseRequestObj()
