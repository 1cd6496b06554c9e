/*
 * Request carrying four optional product-selection flags.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Each flag is nullable, so Gson's default serializer leaves out a null flag instead of sending
 * false; pass false explicitly to send it.
 */
data class MoiOtherProductsRequest(
    private @SerializedName("LoanSelected") val loanSelected: Boolean?,
    private @SerializedName("CreditCardSelected") val creditCardSelected: Boolean?,
    private @SerializedName("SalaryContractSelected") val salaryContractSelected: Boolean?,
    private @SerializedName("DepositAccountSelected") val depositAccountSelected: Boolean?
) : BaseRequest()
