package com.mirabex.parakod.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The customer's security notifications (GetAllFaults), asked without a body like GetFaultMessage.
 * The answer's shape is not in the source: a list under "FaultList", each item with the same
 * "FaultMessage" key as GetFaultMessage's answer.
 */
class GetAllFaultsFlow : BaseFlow() {

    fun fetchAllFaults(listener: FaceLiftResponseListener<GetAllFaultsRes>) {
        sendRequest(null, GetAllFaultsRes::class.java, UrlConstants.getAllFaults, "FAULT", listener)
    }

    companion object {
        @JvmStatic
        val instance: GetAllFaultsFlow by lazy { GetAllFaultsFlow() }
    }

    data class GetAllFaultsRes(
        @SerializedName("FaultList")
        val faultList: List<GetFaultMessageFlow.GetFaultMessageRes>? = null
    ) : BaseResponseObj()
}
