package com.mirabex.parakod.facelift.base

import com.google.gson.Gson
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.loading.DefaultLoadingOwner
import com.mirabex.parakod.facelift.loading.LoadingOwner
import com.mirabex.parakod.facelift.popup.DefaultPopupOwner
import com.mirabex.parakod.facelift.popup.PopupOwner
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Base of the facelift flows: sends one request body to the bank's backend through VolleyHandler
 * and parses the answer into the flow's response type. `url` is the endpoint and `baseUrl` the
 * VolleyHandler type that picks the service's base URL. A success body is parsed into
 * `responseType`; a missing body is a failure; a failure body is the backend's header error.
 */
open class BaseFlow : LoadingOwner by DefaultLoadingOwner(), PopupOwner by DefaultPopupOwner() {

    private val gson = Gson()

    /**
     * `showProgress` is taken as the callers pass it (false for calls made without a screen of
     * their own); the request is the same either way.
     */
    fun <T> sendRequest(
        request: Any?,
        responseType: Class<T>,
        url: String,
        baseUrl: String,
        onSuccess: (T) -> Unit,
        onFail: () -> Unit,
        onUnauthorized: (HeaderErrorResponse) -> Unit,
        showProgress: Boolean = true
    ) {
        val params = if (request == null) "" else gson.toJson(request)
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(result: Any?) {
                if (result == null) {
                    onFail()
                    return
                }
                onSuccess(gson.fromJson(result.toString(), responseType))
            }

            override fun asyncOperationFailed(result: Any?) {
                if (result == null) {
                    onFail()
                    return
                }
                onUnauthorized(gson.fromJson(result.toString(), HeaderErrorResponse::class.java))
            }
        }, url, params, VolleyRequestType.JsonObject, baseUrl)
    }

    /** The form without an unauthorized callback: a failure answer counts as a failure. */
    fun <T> sendRequest(
        request: Any?,
        clazz: Class<T>,
        url: String,
        headerRequestType: String,
        onSuccess: (T) -> Unit,
        onFail: () -> Unit,
    ) = sendRequest(request, clazz, url, headerRequestType, onSuccess, onFail, { onFail() })

    fun <T> sendRequest(
        request: Any?,
        responseType: Class<T>,
        url: String,
        baseUrl: String,
        listener: FaceLiftResponseListener<T>
    ) {
        sendRequest(request, responseType, url, baseUrl,
            { listener.onSuccess(it) },
            { listener.onFail() },
            { listener.onUnauthorized(it) })
    }
}
