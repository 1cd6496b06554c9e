/*
 * Reply wrapper holding the list of gamification sectors.
 */
package com.mirabex.parakod.views.campaings.gamification

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GamificationSectorRes(
    val GamificationSectors: ArrayList<CampaignSectorModel>
): BaseResponseObj()
