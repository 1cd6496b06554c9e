/*
 * Serializable holder for the first tax-fee step's request. It has no @SerializedName, so Gson
 * would write these capitalised property names as JSON keys.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.mirabex.parakod.checkoutStamp.home.IdentityType
import java.io.Serializable

data class TaxFeeStep1Req(
    val IdentityType: IdentityType,
    val CitizenId: String,
    val TaxCode: Int,
    val Imei: String
) : Serializable
