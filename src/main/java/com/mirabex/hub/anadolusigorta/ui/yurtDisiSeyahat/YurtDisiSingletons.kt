/*
 * Holds one shared, in-memory set of values for the travel insurance flow. These values include
 * the dates, city and country, the chosen proposal, the payment card and installment, the order
 * and completion responses, and the traveler and selection lists. Callers reach it through
 * getInstance, and the private constructor keeps other code from building a second copy.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat

import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import com.mirabex.hub.anadolusigorta.ui.model.ExternalCodeTravelModel
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CustomersModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.PolicyContactsModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.ProposalsListTravelModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.UserInfoForTravelModel
import java.util.Date

class YurtDisiSingletons private constructor()
{
    companion object {
        private var instance: YurtDisiSingletons? = null

        /**
         * Builds the instance only when the field is still null, so every later call returns the
         * object made by the first call. The !! cannot throw here, because the branch above has
         * just assigned a value when one was missing.
         */
        fun getInstance(): YurtDisiSingletons{
            if(instance == null)
                instance = YurtDisiSingletons()
            return instance!!
        }
    }

    /**
     * Nullable fields stay null until a caller stores a result. String fields start empty and the
     * traveler list starts empty, so readers of those never meet null at startup.
     */
    var externalCodeModel: ExternalCodeTravelModel? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var cityCode: String = ""
    var countryName: String = ""
    var policyType: String = ""
    var merchantCode: String = ""
    var proposalsList: ProposalsListTravelModel? = null
    var paymentCard: PaymentCardMerged? = null
    var paymentInstallment: PaymentInstallmentModel? = null
    var sendOrderResult: SendOrderForPaymentRes? = null
    var completeResponse: CompleteASResponse? = null
    var travelers: ArrayList<PolicyContactsModel> = arrayListOf()
    /**
     * These two lists start empty but are declared nullable, so a caller may still assign null and
     * readers must handle it.
     */
    var selectedCovers: ArrayList<CustomersModel>? = arrayListOf()
    var selectedAddons: ArrayList<UserInfoForTravelModel>? = arrayListOf()
    var pageNumber: Int = 1
    var language = ""
    var currency = ""
    var insuranceType = ""
    var sessionId = ""
}
