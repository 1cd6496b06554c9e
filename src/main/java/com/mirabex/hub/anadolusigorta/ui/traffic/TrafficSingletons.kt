/*
 * Holds one shared, mutable set of traffic insurance values, such as policy dates, plate number,
 * the chosen proposal, card, installment and payment results, so separate callers see the same
 * data. getInstance builds the holder on its first call and hands back that same object on later
 * calls. The private constructor keeps other code from making a second holder.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic

import com.mirabex.hub.anadolusigorta.enums.TrafficTypeEnum
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.ui.traffic.models.ProposalsListModel
import java.util.Date

class TrafficSingletons private constructor() {

    // Traffic Insurance
    var policyStartDate: Date? = null
    var policyEndDate: Date? = null
    var insuranceCompany: String = ""
    var paymentUrl: String = ""
    var policyAssetDetails: PolicyAssetDetailsResponse? = null
    var plateNumber: String = ""
    var trafficCode: String = ""
    var documentNumber: String = ""
    var serviceCode: String = ""
    var itemList: ItemListModel? = null
    var trafficType: TrafficTypeEnum? = null
    var assetVehicle: AssetVehicleModel? = null
    var merchantName: String = ""
    var phoneNumber: String = ""
    var referenceNumber: String = ""
    var proposalsList: ProposalsListModel? = null
    var paymentCard: PaymentCardMerged? = null
    var paymentInstallment: PaymentInstallmentModel? = null
    var sendOrderForPayment: SendOrderForPaymentRes? = null
    var completeAsResponse: CompleteASResponse? = null

    companion object {
        /**
         * The single holder shared by every caller of getInstance.
         */
        private var instance: TrafficSingletons? = null

        @JvmStatic
        fun getInstance(): TrafficSingletons? {
            // Builds the holder only when none exists yet, so values set through one reference are
            // visible through every later one.
            if (instance == null) instance =
                TrafficSingletons()
            return instance
        }
    }
}
