/*
 * Five required values come first, then eight optional ones that default to null. A caller can
 * construct the request with only the required values and set the rest later through their var
 * properties. With Gson's default settings, properties still null are left out of the JSON.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 data class SendConfirmLoadForGsmReq (
    @SerializedName("GsmOperatorId") val gsmOperatorId: Int,
    @SerializedName("CardToken") val cardToken: String,
    @SerializedName("GsmNo") val gsmNo: String,
    @SerializedName("UniqueNumber") val uniqueNumber: String,
    @SerializedName("TransactionDate") val transactionDate: String,
    @SerializedName("ProvisionId") var provisionId: String? = null,
    @SerializedName("CounterPrice") var counterPrice : Double? = null,
    @SerializedName("ReloaCost") var reloaCost : String? = null,
    @SerializedName("Thr") var thr : String? = null,
    @SerializedName("CutCount") var cutCount: Double? = null,
    @SerializedName("CutPrice") var cutPrice: Double? = null,
    @SerializedName("IsOneClick") var isOneClick: Boolean? = null,
    @SerializedName("OneClickName") var oneClickName: String? = null
    ):Serializable
