package com.mirabex.parakod.spendingLimits.home

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.spendingLimits.home.model.GetPFMSpendingGoalResponse
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants

/** Reads the customer's spending goals. The tree shows no field of its request: none is sent. */
class SpendingLimitsHomeFlow : BaseFlow() {
    fun getSpendingGoals(listener: FaceLiftResponseListener<GetPFMSpendingGoalResponse>) {
        sendRequest(null, GetPFMSpendingGoalResponse::class.java, UrlConstants.getPFMSpendingGoal, ApplicationConstants.V, listener)
    }
}
