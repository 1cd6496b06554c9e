/*
 * Carries one order item's refund request as a Parcelable value. Every field is nullable and
 * defaults to null, and only documentObjects can be reassigned after construction.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.request.DocumentObject

@Parcelize
@Keep
data class MarketRefundProductModel(
    val orderItemId: String? = null,
    val refundType: Int? = null,
    val description: String? = null,
    val quantity: Double? = null,
    var documentObjects: List<DocumentObject>? = null,
    val productExtraInfos: List<String>? = null
) : Parcelable
