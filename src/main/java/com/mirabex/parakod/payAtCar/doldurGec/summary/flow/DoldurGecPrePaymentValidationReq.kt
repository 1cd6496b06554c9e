package com.mirabex.parakod.payAtCar.doldurGec.summary.flow

import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.PaymentParameters

/**
 * Gson uses these property names as the JSON keys, so renaming one changes the request body.
 */
data class DoldurGecPrePaymentValidationReq(
    val PaymentParams: PaymentParameters,
    val MsuPaymentType: Int,
    val PaymentType: Int,
    val PlateNumber: String,
    val StationLicenseNo: String,
    val FuelTypeId: Int,
    val PumpNo: Int,
    val DistributorId: Int
) : BaseRequestObj()
