package com.mirabex.parakod.views.campaings.flow

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.views.campaings.gamification.GamificationSectorRes
import com.mirabex.parakod.views.campaings.gamification.SetGamificationSectorsReq
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Sector selection of a gamified campaign: loads the campaign's sectors and saves the chosen ones.
 * Both calls send the campaign's fields in a SetGamificationSectorsReq (the load without sectors).
 */
class GamificationSelectFlow : BaseFlow() {
    fun fetchSectors(request: SetGamificationSectorsReq, listener: FaceLiftResponseListener<GamificationSectorRes>) {
        sendRequest(request, GamificationSectorRes::class.java, UrlConstants.getGamificationSectorsV2, ApplicationConstants.V, listener)
    }

    fun saveSectors(request: SetGamificationSectorsReq, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.setGamificationSectors, ApplicationConstants.V, listener)
    }
}
