/*
 * Requests the card operation settings menu for one card and keeps the parsed result on the flow.
 * fetchCardSettings builds a map, serializes it with Gson and hands it to VolleyHandler together
 * with an AsyncListener. The callbacks fill menuResponse or errorResponse before signalling the
 * WalletResponseStatusListener, so callers should read those fields only after Success or
 * unAuthorized.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.cardsettings.model.CSMenuResponse
import com.mirabex.parakod.cardsettings.model.CardSettingMenuType
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CardOperationSettingsFlow : BaseFlow() {

    /**
     * Null until a successful response with a body is parsed; each later successful call
     * overwrites it.
     */
    var menuResponse: CSMenuResponse? = null
    var errorResponse: HeaderErrorResponse? = null

    fun fetchCardSettings(
        card: CreditCardObj?,
        settingType: CardSettingMenuType?,
        listener: WalletResponseStatusListener
    ) {
        // BaseSettingId is always sent as 0, and CardSettingId is added only when settingType is
        // not null, so a null type leaves that key out of the map.
        val map = hashMapOf<String, Any?>()
        map["CardObject"] = card
        map["BaseSettingId"] = 0
        settingType?.let { map["CardSettingId"] = it }

        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                L.log("asyncOperationFailed", "obj:${obj}")
                // Any failure that carries a payload is parsed as HeaderErrorResponse and reported
                // as unAuthorized, whatever it contains. A failure with no payload goes to
                // Exception instead.
                if (obj != null) {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                } else
                    listener.Exception()
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    menuResponse = gson.fromJson(obj.toString(), CSMenuResponse::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

        }, UrlConstants.getCardOperationSettings, gson.toJson(map), VolleyRequestType.JsonObject, "tag")
    }
}
