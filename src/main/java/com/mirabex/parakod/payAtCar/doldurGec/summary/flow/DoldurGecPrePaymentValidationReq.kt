/*
 * Request body for pre-payment validation, serialized by Gson. Fields without SerializedName are
 * sent under their Kotlin names, which already start with a capital letter.
 */
package com.mirabex.parakod.payAtCar.doldurGec.summary.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.PaymentParameters

data class DoldurGecPrePaymentValidationReq(
    val PaymentParams: PaymentParameters,
    val MsuPaymentType: Int,
    @SerializedName("PaymentType") val paymentType: Int,
    val PlateNumber: String,
    val StationLicenseNo: String,
    @SerializedName("FuelTypeId") val fuelTypeId: Int,
    val PumpNo: Int,
    val DistributorId: Int
) : BaseRequestObj()
