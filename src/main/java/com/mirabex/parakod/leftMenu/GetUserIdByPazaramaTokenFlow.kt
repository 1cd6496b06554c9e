/*
 * Asks the server for a user id. Unlike the Octopus flows, this class has no shared instance, so
 * each object keeps its own result. requestUserId takes the request directly and serializes it as
 * the body. A non-null reply is parsed into response, followed by Success. A non-null failure body
 * goes into headerError, followed by unAuthorized. A null body calls Exception.
 */
package com.mirabex.parakod.leftMenu

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetUserIdByPazaramaTokenFlow {

        lateinit var headerError: HeaderErrorResponse


        lateinit var response: GetUserIdByPazaramaTokenRes


        fun requestUserId(req:GetUserIdByPazaramaTokenReq,listener: WalletResponseStatusListener){

            // A new Gson is made on each call, and the listener captures it to parse the reply.
            val gson: Gson= Gson()

            val asyncListener: AsyncListener = object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if (obj != null) {
                        // response is set only here, so it is unset until the first successful
                        // reply.
                        response= gson.fromJson(obj.toString(),GetUserIdByPazaramaTokenRes::class.java)
                        listener.Success()
                    } else {
                        listener.Exception()
                    }
                }

                override fun asyncOperationFailed(obj: Any?) {
                    if (obj == null) {
                        listener.Exception()
                    } else {
                        val res: HeaderErrorResponse =gson.fromJson(obj.toString(),HeaderErrorResponse::class.java)
                        headerError=res
                        listener.unAuthorized()
                    }
                }
            }
            VolleyHandler(asyncListener,
                UrlConstants.getUserIdByPazaramaToken,
                gson.toJson(req),
                VolleyRequestType.JsonObject,"FACELIFTV3")
        }

}
