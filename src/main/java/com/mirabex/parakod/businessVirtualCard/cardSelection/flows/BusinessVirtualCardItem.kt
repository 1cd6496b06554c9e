package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.mirabex.parakod.go.data.Amount
import java.io.Serializable

// Property names match the JSON keys read and written by Gson.
data class BusinessVirtualCardItem(
    private val cardToken: String,
    val AkilCardToken: String,

    val InstructionState: String,
    private val CustomerAvailableLimit: Double,
    val RenewalPeriod: Int,
    val InstructionAmount: Double,
    val InstructionDate: String,
    val InstructionTime: Int,

    val MainCardAvailableLimit: Double,
    val MainCardNo: String,
    val VirtualCardNo: String,
    val VirtualCardCvvNew: String,
    val MainCardNoLast4Digit: String,
    val VirtualCardExpireDateStringNew: String,
    private val CurrencyCode: Int,
    private var ComingFromCreate: Boolean,
    var VirtualCardAvailableLimit: Double,
    var MaxVirtualCardLimit: Amount

):Serializable
