/*
 * Fetches banners over a network request and reports the outcome through a status listener,
 * leaving the parsed result in public fields. The request is serialized with Gson and sent to the
 * banner URL. A reply body becomes bannerRes, and a failure body becomes headerError. Callers
 * should read these fields only after the listener has fired.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class ASBannerFlow {

    /**
     * Neither field is cleared when a fetch starts, so a value from an earlier call survives a
     * later failure.
     */
    var bannerRes: ASBannerRes? = null
    var headerError: HeaderErrorResponse? = null

    fun fetchBanner(req: ASBannerReq, listener: CustomWalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    bannerRes = fromJson(
                        obj.toString(),
                        ASBannerRes::class.java
                    ) as ASBannerRes?
                    listener.Success()
                } else {
                    // A success callback without a body is reported as Exception, not Success.
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    // Any failure that carries a body is reported as unAuthorized, whatever the
                    // error says.
                    headerError = fromJson(
                        obj.toString(),
                        HeaderErrorResponse::class.java
                    ) as HeaderErrorResponse?
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getAsBanner,
            Gson().toJson(req),
            VolleyRequestType.JsonObject, "AnadoluSigorta")
    }
}
