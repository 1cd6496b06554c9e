/*
 * Records which delivery option a card uses, through one shared instance. updateRequest builds an
 * UpdateDeliveryChoiceReq from the card token, delivery code and branch code. updateDeliveryChoice
 * serializes that request and sends it to VolleyHandler with the updateDeliveryChoice URL. On the
 * callback it stores response or headerErrorResponse and then calls Success, unAuthorized or
 * Exception on the listener.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class UpdateDeliveryChoiceFlow private constructor()
{
    val gson = Gson()

    /**
     * Must be set by updateRequest before updateDeliveryChoice, because an unset lateinit throws
     * when it is read.
     */
    lateinit var request: UpdateDeliveryChoiceReq
    lateinit var response: BaseResponseObj
    lateinit var headerErrorResponse: HeaderErrorResponse

    /**
     * The branch code is the only numeric value, and it is passed through to the request
     * unchanged.
     */
    fun updateRequest(cardToken: String, deliveryCode: String, DeliveryBranchCode: Int) {
        this.request = UpdateDeliveryChoiceReq(cardToken, deliveryCode, DeliveryBranchCode)
    }

    fun updateDeliveryChoice(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                // Only a non-null failure payload is parsed, and it is always reported as
                // unAuthorized.
                if (`object` == null) listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                // Success is called only after response is assigned, so reading response after
                // Success cannot hit an unset lateinit.
                if (`object` != null) {
                    response = gson.fromJson(`object`.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else listener.Exception()
            }
        }, UrlConstants.updateDeliveryChoice, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: UpdateDeliveryChoiceFlow? = null

        /**
         * Keeps a single instance, so later calls reuse the request and results stored by earlier
         * ones.
         */
        fun getOrCreateInstance(): UpdateDeliveryChoiceFlow {
            if (peekInstance() == null) setInstance(UpdateDeliveryChoiceFlow())
            return peekInstance() as UpdateDeliveryChoiceFlow
        }

        fun peekInstance(): UpdateDeliveryChoiceFlow? {
            return instance
        }

        fun setInstance(instance: UpdateDeliveryChoiceFlow?) {
            UpdateDeliveryChoiceFlow.instance = instance
        }
    }
}
