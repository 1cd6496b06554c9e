/*
 * Holds the GSM operator id, card token, GSM number, package id and counter price for one Gson
 * request body. Its properties are var, so a caller can change them after construction.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckBeforeLoadForGsmRequest(
    @SerializedName("GsmOperatorId") var gsmOperatorId: Int,
    @SerializedName("CardToken") var cardToken: String,
    @SerializedName("GsmNo") var gsmNo: String,
    @SerializedName("PackageId") var packageId: Int,
    @SerializedName("CounterPrice") var counterPrice: Double
) :Serializable
