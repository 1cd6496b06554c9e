/*
 * Parcelable summary of an order's identifiers and date, all nullable strings defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * orderDate stays a raw string, and nothing here parses it as a date.
 */
@Keep
@Parcelize
data class MarketOrderBasicInfo(
    val orderId: String? = null,

    val orderNumber: String? = null,

    val orderDate: String? = null,

    val branchId: String? = null,

    val addressId: String? = null

) : Parcelable
