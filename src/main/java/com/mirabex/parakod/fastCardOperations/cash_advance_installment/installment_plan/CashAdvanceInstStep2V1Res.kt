/*
 * Response of the second cash installment step: card, plan guid, transaction date and text, plus
 * fee, interest, rate and total, each an Amount.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class CashAdvanceInstStep2V1Res(

    val cardNumber: String,

    val cashInstallmentPlanGuid: String,

    val feeAmount: Amount,

    val interestAmount: Amount,

    val interestRate: Amount,

    val totalAmount: Amount,

    val transactionDate: String,

    val transactionDescription: String
) : BaseResponseObj() {

    inner class Amount : Serializable {

        private var Value = 0.0

        /**
         * Gson fills this from JSON key StringValue; the private setter keeps outside code from
         * changing it.
         */
        @SerializedName("StringValue") var stringValue: String? = ""
            private set
    }
}
