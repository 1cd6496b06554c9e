package com.mirabex.hub.ui.pays.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * UniqueNumber and TransactionDate match SendConfirmLoadForGsmReq's required fields; ProvisionId
 * and ReloadCost match optional ones.
 */
data class CheckBeforeLoadForGsmResponse(
    val TransactionDate: String,
    val TransactionTime: String,
    val UniqueNumber: String,
    val PackageId: Int,
    val TransactionPrice: Double,
    val ProvisionId: String,
    val ReloadCost: String,
    val ThrOrder: String,
    val CutInfo : ArrayList<TurkTelekomPriceResponse>,
    val OneClickIsExist: Boolean

) : BaseResponseMaximum() {
}
