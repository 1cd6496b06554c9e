/*
 * Sends a card-settings update and reports it through WalletResponseStatusListener, keeping the
 * last parsed reply for later reads. Call setRequest before updateCardSettings, because the
 * request field stays null until then. updateCardSettings creates the Gson that getGson returns
 * and stores the parsed reply before it calls Success or Exception.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.SetCardSettingResponseObj
import com.mirabex.parakod.walletObjects.SetCardSettingsV2Request

class SetCardSettingsV2Flow {
    /**
     * Null until updateCardSettings runs, so getGson returns null before the first call.
     */
    private var gson: Gson? = null
    private var request: SetCardSettingsV2Request? = null
    private var response: SetCardSettingResponseObj? = null
    private var errorResponse: HeaderErrorResponse? = null

    fun getGson(): Gson? {
        return gson
    }

    fun getErrorResponse(): HeaderErrorResponse? {
        return errorResponse
    }

    fun getResponse(): SetCardSettingResponseObj? {
        return response
    }

    fun setRequest(request: SetCardSettingsV2Request) {
        this.request = request
    }

    fun updateCardSettings(listener: WalletResponseStatusListener) {
        // Assigned before the VolleyHandler is built, because both the body serialization and the
        // success parser below use gson!!.
        gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                listener.Exception()
            }

            override fun asyncOperationSucceded(obj: Any?) {
                "$obj"
                val parsed: SetCardSettingResponseObj? = try {
                    gson!!.fromJson(obj.toString(), SetCardSettingResponseObj::class.java)
                } catch (e: Exception) {
                    null
                }
                // Overwritten on every success callback, and set to null when parsing throws. The
                // failure path leaves the previous value in place.
                this@SetCardSettingsV2Flow.response = parsed
                if (parsed == null) {
                    listener.Exception()
                    return
                }
                parsed.apply {
                    if (isSuccess())
                        listener.Success()
                    else
                        listener.Exception()
                }
            }
        }, UrlConstants.setCardSettingsV2, gson!!.toJson(request), VolleyRequestType.JsonObject, "tag")
    }


    /**
     * Lets callers replace or clear the stored reply outside a request.
     */
    fun setResponse(response: SetCardSettingResponseObj?) {
        this.response = response
    }

}
