package com.mirabex.parakod.payAtCar.aytemiz.main.flows

import com.mirabex.parakod.go.data.Amount
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is serialized with the item, so Amount must also be Serializable or writing it
 * fails at runtime. Outside code reads only the public properties.
 */
data class AytemizCodeItem (
    @SerializedName("PaymentCode") val paymentCode : Int ,
    @SerializedName("PaymentCodeStatus") val paymentCodeStatus : Int ,
    private val MoneyAmount : Double ,
    @SerializedName("Money") val money : Amount ,
    private val UsedMoneyAmount : Double ,
    private val UsedMoney : Amount ,
    private val ExpireDate : String ,
    @SerializedName("ExpireDateStr") val expireDateStr : String ,
    @SerializedName("PlateNumber") val plateNumber : String ,
    private val StationInfo : String ,
    private val LiterAmount : Double ,
    private val ProductCode : String ,
    private val InsertionTime : String ,
    @SerializedName("InsertionTimeStr") val insertionTimeStr : String ,
    private val PartnerTxID : Int ,
    private val CodeID : Int ,
    @SerializedName("CardInfo") val cardInfo : String ,
    @SerializedName("CardBrandImage") val cardBrandImage : String
) : Serializable
