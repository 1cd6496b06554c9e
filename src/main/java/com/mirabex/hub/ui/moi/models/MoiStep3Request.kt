package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Only the descriptions list is required. The selection flags are mutable and default to false.
 */
data class MoiStep3Request(
    val SelectedProductsDescriptions: ArrayList<String>,
    var IsInformation: Boolean? = false,
    var LoanSelected: Boolean? = false,
    var CreditCardSelected: Boolean? = false,
    var SalaryContractSelected: Boolean? = false,
    var DepositAccountSelected: Boolean? = false,

) : BaseRequest()
