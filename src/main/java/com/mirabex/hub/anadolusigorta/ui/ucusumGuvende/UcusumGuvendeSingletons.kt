/*
 * Holds the shared state of one multi-screen flow in one lazily created, process-wide instance:
 * customers, current step, airport list, chosen airports and date, checkout, payment card, order
 * and final flight response. Screens read and write these fields directly through getInstance().
 * Nothing in this class clears them, so values stay until some caller overwrites them.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende

import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.FlightInfoModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCustomersModel

class UcusumGuvendeSingletons private constructor() {

    /**
     * Starts as an empty list rather than null, so callers can add customers without creating it
     * first.
     */
    var items: ArrayList<UgCustomersModel>? = arrayListOf()

    var currentStep: Int = 1
    var airportModel: AirportModel? = null
    var flightList: ArrayList<FlightInfoModel>? = null

    var departureAirport: String = ""
    var arrivalAirport: String = ""

    var flightDate: String = ""

    var checkoutResponse: UgCheckoutModelResponse? = null

    var paymentCard: PaymentCardMerged? = null

    var orderResponse: SendOrderForPaymentRes? = null

    var commonFlightResponse: ComplateCommonFlightResponse? = null

    companion object {
        private var instance: UcusumGuvendeSingletons? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call,
         * so the result is non-null despite the nullable type.
         */
        fun getInstance(): UcusumGuvendeSingletons? {
            if (instance == null) {
                instance = UcusumGuvendeSingletons()
            }
            return instance
        }
    }
}
