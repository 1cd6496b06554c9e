/*
 * Builds a detail lookup for a toll device, serializes it with Gson and passes it to VolleyHandler
 * with a callback. The callback fills response or errorResponse before it signals the listener. It
 * follows the same outcome rules as the approve flow. Success means response holds the parsed
 * detail, unAuthorized means errorResponse holds a parsed header error, and Exception means no
 * body arrived.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class HGSOGSGetDetailFlow {

    var response: HGSOGSGetDetailRes? = null
    var errorResponse: HeaderErrorResponse? = null

    fun sendDetailRequest(req: HGSOGSGetDetailReq, listener: WalletResponseStatusListener) {
        // Neither field is reset before the request, so a reused flow can still show values from
        // an earlier lookup.
        VolleyHandler(
                object: AsyncListener {
                    override fun asyncOperationFailed(obj: Any?) {
                        // A null failure payload has nothing to parse and becomes a general
                        // exception. Otherwise the payload is read as a header error.
                        if (obj == null) {
                            listener.Exception()
                        } else {
                            errorResponse = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                            listener.unAuthorized()
                        }
                    }

                    override fun asyncOperationSucceded(obj: Any?) {
                        // Only a non-null body replaces response. A null success body is reported
                        // as an exception instead.
                        if (obj != null) {
                            response = fromJson(obj.toString(), HGSOGSGetDetailRes::class.java)
                            listener.Success()
                        } else {
                            listener.Exception()
                        }
                    }
                },
                UrlConstants.getHgsOgsDeviceByType,
                Gson().toJson(req),
                VolleyRequestType.JsonObject,
                "TOLLOPERATIONS"
        )
    }

}
