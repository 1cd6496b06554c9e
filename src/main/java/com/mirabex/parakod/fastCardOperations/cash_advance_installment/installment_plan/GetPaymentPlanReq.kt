/*
 * Holds the fields sent to the plan endpoints; Gson writes each private field under its own name
 * as the JSON key.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan

import java.io.Serializable

data class GetPaymentPlanReq(
    private val cardToken: String,
    private var transactionGuid: String,
    private var cashInstallmentGuid: String,
    private var cashInstallmentPlanGuid: String,
    private var installCount: Int,
    private var cashTransaction: Int
) : Serializable
