/*
 * Serializable holder of what MainResultActivity displays; empty strings and zero numbers make it
 * hide the matching views.
 */
package com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity

import java.io.Serializable

class MainResultActivityObj : Serializable {
    var date: String = ""
    var amount: Double = 0.0
    var usedMaxiPuan: Double = 0.0
    /**
     * When false, used points show as the raw number rather than a formatted amount.
     */
    var usedMaxiPuanHasCurrency: Boolean = true
    @JvmField
    var isCustomerTransaction = false
    var header: String = ""
    var successMessage: String = ""
    var underSuccessMessage: String = ""
    var cardProductName: String = ""
    var cardNo: String = ""
    var cardProductImageUrl: String = ""
    var extraInfoMessage: String = ""
    var paymentTypeText: String = ""
    private val goWhichTab = 3
    var receiptProcessObj: ReceiptProcessObj? = null

}
