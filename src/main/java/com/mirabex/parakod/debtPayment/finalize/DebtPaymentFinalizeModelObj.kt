/*
 * A Serializable value object that carries payment fields from the previous screen to the finalize
 * activity through an intent extra; the activity copies its fields into the simulation and step 2
 * requests.
 */
package com.mirabex.parakod.debtPayment.finalize

import java.io.Serializable

class DebtPaymentFinalizeModelObj : Serializable {
    //payment info
    var sorFlag: String? = null
    var accountId: String? = null
    var paymentType: String? = null
    var ekHesKul: String? = null
    var kkExBrc: String? = null
    var kkETBrc: String? = null
    var currencyCode: String? = null

    //payment detail - accounting
    var odTut: String? = null
    var remainingDebtAmount: Double? = null

    var cardNo: String? = null
    var accountNo: String? = null
    var cardToken: String? = null
}
