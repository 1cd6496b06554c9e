/*
 * Maps the payment plan reply: a list of entries, each with dates and several amounts, on top of
 * BaseResponseObj.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class GetPaymentPlanRes(
    val paymentPlan: List<PaymentPlan>
) : BaseResponseObj() {
    inner class PaymentPlan : Serializable {
        var statementDate: String? = ""
            /**
             * Private setters leave writing to Gson, which fills fields by reflection.
             */
            private set
        var lastPaymentDate: String? = ""
            private set
        var installmentAmount: Amount? = null
            private set
        var principalAmount: Amount? = null
            private set
        private var interestRate: Amount? = null
        var interestTaxAmount: Amount? = null
            private set
        var interestAmount: Amount? = null
            private set
    }

    inner class Amount : Serializable {
        private var Value: Float = 0f
        /**
         * Each amount carries a numeric Value and a text form read from the JSON key StringValue.
         */
        @SerializedName("StringValue") var stringValue: String? = ""
            private set

    }
}
