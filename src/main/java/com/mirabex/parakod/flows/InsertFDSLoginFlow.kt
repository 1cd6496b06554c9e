/*
 * Sends an InsertFDSRequest through BaseFlow.sendRequest with the string InsertFDSLogin and
 * expects a BaseResponseObj back. Its three outcome lambdas are forwarded one-to-one to a
 * FaceLiftResponseListener.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

class InsertFDSLoginFlow : BaseFlow() {

    fun sendInsertFdsLogin(req: InsertFDSRequest, listener: FaceLiftResponseListener<BaseResponseObj>) {
        val url = ApplicationConstants.BusinessServiceUrlDevLogin
        sendRequest(
            req,
            BaseResponseObj::class.java,
            "InsertFDSLogin",
            url,
            {
                listener.onSuccess(it)
            }, {
                listener.onFail()
            }, {
                listener.onUnauthorized(it)
            }
        )
    }


    /**
     * Every field is nullable and defaults to null, so callers set only what they know, and
     * coordinate nests a Coordinate that is itself a BaseRequestObj.
     */
    data class InsertFDSRequest(
        val igaType: Int? = null,
        /** 1 when the device was already registered when the log-in started, else 0. */
        val isLoginFirst: Int? = null,
        val numberOfErrors: Int? = null,
        val firstPasswordChangeDate: String? = null,
        val passChangeChannel: String? = null,
        val passChangeType: String? = null,
        val passChangeDate: String? = null,
        val coordinate: Coordinate? = null
    ): BaseRequestObj()

    data class Coordinate(
        val lat: Double?,
        val lon: Double?
    ): BaseRequestObj()

    companion object {
        /**
         * Kotlin's default lazy builds the instance once, synchronized, on the first read of
         * instance.
         */
        private val lazyInstance = lazy { InsertFDSLoginFlow() }
        val instance: InsertFDSLoginFlow
            get() = lazyInstance.value
    }

}
