/*
 * Fetches the gas stations near a position by serialising the request to JSON with Gson and
 * handing it to VolleyHandler with the station-list URL. The outcome goes to a
 * WalletResponseStatusListener, but the data does not. It is stored on this object, so a caller
 * reads gasStationRes after Success or headerErrorResponse after unAuthorized.
 */
package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetNearestGasStationFlow() {

    var headerErrorResponse: HeaderErrorResponse? = null
    var gasStationRes: GetNearestGasStationRes? = null

    fun fetchNearestStations(req: GetNearestGasStationReq, listener: WalletResponseStatusListener) {

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                // A null success body counts as an exception, so gasStationRes keeps its earlier
                // value, which is null on a fresh instance.
                if (obj != null) {
                    gasStationRes = obj.toString().fromJson(GetNearestGasStationRes::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                // Any non-null failure body is parsed as a header error and reported as
                // unauthorized.
                if (obj == null)
                    listener.Exception()
                else {
                    headerErrorResponse = obj.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getNearestGasStationList, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")

    }

}
