/*
 * Sends a card-limit reset request as JSON through VolleyHandler and reports the outcome through
 * the listener. A non-null success body is parsed into result before Success is called. A non-null
 * failure body is parsed into headerError before unAuthorized is called. A null body on either
 * path calls Exception. Callers should read result or headerError only after the matching
 * callback.
 */
package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class ResetVirtualCardLimitFlow {



    var headerError:HeaderErrorResponse? = null
    var result:ResetVirtualCardLimitRes? = null

    fun requestReset(req:ResetVirtualCardLimitReq, listener:WalletResponseStatusListener) {

        val gson = Gson()

        VolleyHandler(object :AsyncListener{
            override fun asyncOperationSucceded(obj: Any?) {

                if (obj!=null) {
                    result = gson.fromJson(obj.toString(),ResetVirtualCardLimitRes::class.java)
                    listener.Success()
                }else{
                    listener.Exception()
                }

            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj==null)
                    listener.Exception()
                else{
                    // Any non-null failure body is handled this way, whatever the failure was, so
                    // every such failure reaches unAuthorized.
                    headerError = gson.fromJson(obj.toString(),HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        },UrlConstants.resetVirtualCardLimit, gson.toJson(req), VolleyRequestType.JsonObject,"BusinessVirtualCard")

    }
}
