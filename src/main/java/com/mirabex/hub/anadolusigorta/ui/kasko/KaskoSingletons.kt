/*
 * Holds the data gathered across the kasko screens in one process-wide shared object. That data
 * covers dates, policy and vehicle details, the chosen item and proposals, payment choices, server
 * responses and customer contact text. Screens read and write the fields directly through
 * getInstance, so values persist between screens until overwritten.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko

import com.mirabex.hub.anadolusigorta.enums.KaskoTypeEnum
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.kasko.model.ProposalsListKaskoModel
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel

import java.util.Date

class KaskoSingletons {
    companion object {
        private var instance: KaskoSingletons? = null

        /**
         * Creates the instance lazily on the first call and returns that same object on every
         * later call.
         */
        fun getInstance(): KaskoSingletons {
            if (instance == null) {
                instance = KaskoSingletons()
            }
            return instance!!
        }
    }

    var startDate: Date? = null
    var endDate: Date? = null
    var policyDetails: PolicyAssetDetailsResponse? = null
    var selectedItem: ItemListModel? = null
    var kaskoType: KaskoTypeEnum? = null
    var assetVehicle: AssetVehicleModel? = null
    var proposals: ProposalsListKaskoModel? = null
    var paymentCard: PaymentCardMerged? = null
    var installment: PaymentInstallmentModel? = null
    var sendOrderResponse: SendOrderForPaymentRes? = null
    var completeResponse: CompleteASResponse? = null
    /**
     * Text fields default to empty strings, unlike the nullable fields above, so they can be read
     * without null checks.
     */
    var customerName: String = ""
    var licenseNumber: String = ""
    var identityNumber: String = ""
    var phoneNumber: String = ""
    var postalCode: String = ""
    var city: String = ""
    var address: String = ""
    var email: String = ""
    var note: String = ""

}
