package com.mirabex.parakod.spendingLimits.add

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

/** Saves or deletes one spending goal. */
class SpendingLimitsAddOrUpdateFlow : BaseFlow() {
    fun update(request: SpendingGoalReq, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.updatePFMSpendingGoal, ApplicationConstants.V, listener)
    }

    fun delete(request: SpendingGoalReq, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.deletePFMSpendingGoal, ApplicationConstants.V, listener)
    }
}
