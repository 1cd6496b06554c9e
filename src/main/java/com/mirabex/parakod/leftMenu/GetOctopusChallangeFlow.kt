/*
 * Fetches a challenge from the server through one lazily created shared instance. requestChallenge
 * gives VolleyHandler an empty body and a listener, and the listener parses the reply with Gson. A
 * non-null success body goes into response and then Success is called. A non-null failure body
 * goes into headerError and then unAuthorized is called. A null body on either path calls
 * Exception. Read response or headerError only after the matching callback: both are lateinit and
 * throw if read before they are set.
 */
package com.mirabex.parakod.leftMenu

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetOctopusChallangeFlow private constructor() {
    companion object {
        private var instance: GetOctopusChallangeFlow? = null

        /**
         * The first call creates the instance and later calls reuse it; after setInstance(null),
         * the next call builds a fresh one.
         */
        fun getOrCreateInstance(): GetOctopusChallangeFlow {
            if (getInstance() == null) {
                setInstance(GetOctopusChallangeFlow())
            }
            return getInstance() as GetOctopusChallangeFlow
        }

        fun getInstance(): GetOctopusChallangeFlow? {
            return instance
        }

        fun setInstance(instance: GetOctopusChallangeFlow?) {
            Companion.instance = instance
        }
    }

    private val gson: Gson = Gson()

    /**
     * This is replaced on each successful reply, so it holds the latest challenge.
     */
    lateinit var response: GetOctopusChallengeRes

    lateinit var headerError: HeaderErrorResponse

    fun requestChallenge(listener: WalletResponseStatusListener) {

        val asyncListener: AsyncListener = object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    val res: GetOctopusChallengeRes=gson.fromJson(obj.toString(),GetOctopusChallengeRes::class.java)
                    response = res
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    // Any non-null failure body is handled as unauthorized, whatever error it
                    // carries.
                    val res: HeaderErrorResponse =gson.fromJson(obj.toString(),HeaderErrorResponse::class.java)
                    headerError=res
                    listener.unAuthorized()
                }
            }
        }
        // The result arrives only through asyncListener; the VolleyHandler object itself is not
        // kept.
        VolleyHandler(asyncListener,
            UrlConstants.getOctopusChallenge,
            "",
            VolleyRequestType.JsonObject,"FACELIFTV3")


    }
}
