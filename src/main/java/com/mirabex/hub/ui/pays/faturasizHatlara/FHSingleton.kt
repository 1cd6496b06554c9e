/*
 * Keeps the unbilled-line top-up flow's shared state as lateinit fields in one process-wide
 * object. FaturasizHatActivity sets the selected brand, price, card result and pre-check request
 * from step one. Reading any field before it is set throws.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara

import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.pays.models.CheckBeforeLoadForGsmRequest
import com.mirabex.hub.ui.pays.models.CheckBeforeLoadForGsmResponse
import com.mirabex.hub.ui.pays.models.PriceListForGsm
import com.mirabex.hub.ui.pays.models.SendConfirmLoadForGsmReq
import com.mirabex.hub.ui.pays.models.TurkTelekomPriceResponse

object FHSingleton {
    lateinit var checkBeforeLoadForGsmRequest: CheckBeforeLoadForGsmRequest
    lateinit var checkBeforeLoadForGsmResponse: CheckBeforeLoadForGsmResponse
    lateinit var resultCardModel: PaymentCardMerged
    lateinit var selectedPrice: PriceListForGsm
    lateinit var ttPrice: TurkTelekomPriceResponse
    lateinit var selectedBrand: PHItem
    lateinit var sendConfirmLoadForGsmReq: SendConfirmLoadForGsmReq
}
