/*
 * Request body holding the buyer's identity, contact details, optional card token and optional tax
 * office and payment period choices.
 */
package com.mirabex.parakod.checkoutStamp.selection

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Only the Surname key is renamed, so every other JSON key equals its property name, and renaming
 * a property changes the request.
 */
data class ContinueForStampRequest(
        val IdentityType: Int,
        val CitizenId: String,
        val cardToken: String?,
        val Name: String,
        @SerializedName("Surname") val surname: String,
        val Address: String,
        val Phone: String,
        val PasaportNumber: String,
        val TaxOfficeNumber: Int?,
        val paymentPeriodItemType: TaxPaymentPeriod?
) : BaseRequestObj()
