/*
 * Parcelable invoice link result: availability, URL, related order item IDs and display text.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so absent data reads as null.
 */
@Keep
@Parcelize
data class MarketInvoiceLinkResponse(
    val invoiceAvailable: Boolean? = null,

    val invoiceUrl: String? = null,

    val orderItemIds: List<String>? = null,

    val title: String? = null,

    val description: String? = null
) : Parcelable
