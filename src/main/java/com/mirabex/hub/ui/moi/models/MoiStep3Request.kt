/*
 * Request body for the third step, sending the chosen product descriptions and one flag per
 * product type; BaseRequest supplies the common fields.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * The flags are var, so callers can set them after construction; each defaults to false, and only
 * selectedProductsDescriptions must be given.
 */
data class MoiStep3Request(
    @SerializedName("SelectedProductsDescriptions") val selectedProductsDescriptions: ArrayList<String>,
    @SerializedName("IsInformation") var isInformation: Boolean? = false,
    @SerializedName("LoanSelected") var loanSelected: Boolean? = false,
    @SerializedName("CreditCardSelected") var creditCardSelected: Boolean? = false,
    @SerializedName("SalaryContractSelected") var salaryContractSelected: Boolean? = false,
    @SerializedName("DepositAccountSelected") var depositAccountSelected: Boolean? = false,

) : BaseRequest()
