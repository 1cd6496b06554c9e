/*
 * Holds the InstallmentItemModel groups plus merchantCode and sectionCode. insList has no default
 * value.
 */
package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class PaymentInstallmentResponse(
    var insList: ArrayList<InstallmentItemModel>,
    var merchantCode: String? = "",
    var sectionCode: String? = ""
): BaseResponse()
