/*
 * Gson maps each JSON entry's Key and Value; Value holds the installment options for that key.
 */
package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class InstallmentItemModel (
    @SerializedName("Key") var key: String? = "",
    @SerializedName("Value") var value: ArrayList<PaymentInstallmentModel>?
): BaseModel()
