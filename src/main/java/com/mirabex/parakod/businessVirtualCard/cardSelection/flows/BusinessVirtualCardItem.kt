package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.go.data.Amount
import java.io.Serializable

// Property names match the JSON keys read and written by Gson.
data class BusinessVirtualCardItem(
    private val cardToken: String,
    @SerializedName("AkilCardToken") val akilCardToken: String,

    @SerializedName("InstructionState") val instructionState: String,
    @SerializedName("CustomerAvailableLimit") private val customerAvailableLimit: Double,
    @SerializedName("RenewalPeriod") val renewalPeriod: Int,
    @SerializedName("InstructionAmount") val instructionAmount: Double,
    @SerializedName("InstructionDate") val instructionDate: String,
    @SerializedName("InstructionTime") val instructionTime: Int,

    @SerializedName("MainCardAvailableLimit") val mainCardAvailableLimit: Double,
    @SerializedName("MainCardNo") val mainCardNo: String,
    @SerializedName("VirtualCardNo") val virtualCardNo: String,
    @SerializedName("VirtualCardCvvNew") val virtualCardCvvNew: String,
    @SerializedName("MainCardNoLast4Digit") val mainCardNoLast4Digit: String,
    @SerializedName("VirtualCardExpireDateStringNew") val virtualCardExpireDateStringNew: String,
    @SerializedName("CurrencyCode") private val currencyCode: Int,
    @SerializedName("ComingFromCreate") private var comingFromCreate: Boolean,
    @SerializedName("VirtualCardAvailableLimit") var virtualCardAvailableLimit: Double,
    @SerializedName("MaxVirtualCardLimit") var maxVirtualCardLimit: Amount

):Serializable
