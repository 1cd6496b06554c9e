package com.mirabex.parakod.payAtCar.opet.registerPlate

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.payAtCar.opet.data.OpetPlateInfo
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Registers a plate for paying at Opet pumps: submit sets the plate, execute sends it. The answer
 * (or the header error) is stored before the listener is called.
 */
class OpetAddPlateFlow private constructor() {

    companion object {
        fun newInstance(): OpetAddPlateFlow = OpetAddPlateFlow()
    }

    private var request: OpetPlateInfo? = null
    lateinit var response: BaseResponseObj
    var headerError: HeaderErrorResponse? = null

    fun submit(plate: OpetPlateInfo) {
        request = plate
    }

    fun execute(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.optAddPlate, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }
}
