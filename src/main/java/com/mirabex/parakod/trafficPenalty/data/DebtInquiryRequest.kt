/*
 * Request body for a debt inquiry, serialized by Gson.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj
import java.io.Serializable

/**
 * Plate, Self and IdentityType go out under their Kotlin names, and only identityNo is renamed, to
 * IdentityNo.
 */
data class DebtInquiryRequest(var Plate:String = "",
                              @SerializedName("IdentityNo") var identityNo:String = "",
                              var Self:Int = 0,
                              var IdentityType:Int = 0) : BaseRequestObj(),Serializable
