/*
 * Groups shipment tracking and refund details for one item, with a cancel-refund flag and a styled
 * button label; every field defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemRefundInfo(
    val trackingNumber: String? = null,
    val cargoCompany: String? = null,
    val trackingUrl: String? = null,
    val shipmentCode: String? = null,
    val orderRefundNumber: String? = null,
    val refundReason: String? = null,
    val refundDescription: String? = null,
    val cancelRefundEnabled: Boolean? = null,
    val cancelButtonName: OrderRefundCancelStyledMessage? = null
) : Parcelable
