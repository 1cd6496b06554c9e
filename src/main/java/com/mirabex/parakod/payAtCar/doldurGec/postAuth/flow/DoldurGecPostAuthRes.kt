package com.mirabex.parakod.payAtCar.doldurGec.postAuth.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The state of a pump sale: whether the pump has finished, and then the amount taken, the litres
 * and the unit price.
 */
data class DoldurGecPostAuthRes(
    @SerializedName("IsSaleCompleted") val isSaleCompleted: Boolean = false,
    @SerializedName("Amount") val amount: Double? = null,
    @SerializedName("Litre") val litre: Double? = null,
    @SerializedName("UnitAmount") val unitAmount: Double? = null
) : BaseResponseObj()
