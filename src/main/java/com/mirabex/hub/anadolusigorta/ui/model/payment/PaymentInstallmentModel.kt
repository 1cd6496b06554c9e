/*
 * Holds one installment option read by Gson from Amount, Count and InterestInstallment.
 * InterestTotal has no annotation, so Gson matches it by its field name.
 */
package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class PaymentInstallmentModel(
    @SerializedName("Amount") var amount: String? = "",
    @SerializedName("Count") var count: String? = "",
    @SerializedName("InterestInstallment") var interestInstallment: String? = "",
    var InterestTotal: String? = ""
) : BaseModel()
