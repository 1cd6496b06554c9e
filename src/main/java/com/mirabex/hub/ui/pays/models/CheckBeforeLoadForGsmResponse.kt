/*
 * Gson reads this response, which carries transaction date and time, unique number, provision id
 * and reload values, plus the fields inherited from BaseResponseMaximum. UniqueNumber,
 * TransactionDate and ProvisionId have same-named counterparts in SendConfirmLoadForGsmReq.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class CheckBeforeLoadForGsmResponse(
    @SerializedName("TransactionDate") val transactionDate: String,
    @SerializedName("TransactionTime") val transactionTime: String,
    @SerializedName("UniqueNumber") val uniqueNumber: String,
    @SerializedName("PackageId") val packageId: Int,
    @SerializedName("TransactionPrice") val transactionPrice: Double,
    @SerializedName("ProvisionId") val provisionId: String,
    @SerializedName("ReloadCost") val reloadCost: String,
    @SerializedName("ThrOrder") val thrOrder: String,
    @SerializedName("CutInfo") val cutInfo : ArrayList<TurkTelekomPriceResponse>,
    @SerializedName("OneClickIsExist") val oneClickIsExist: Boolean

) : BaseResponseMaximum() {
}
