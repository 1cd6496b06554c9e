/*
 * Models one order status record read from a network response; every field is nullable and
 * defaults to null, so absent keys leave it empty.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class OrderStatusDetail(
    val type: OrderItemStatus? = null,
    val statusInt: OrderItemStatus? = null,
    val text: String? = null,
    val color: String? = null,
    val ratio: Int? = null,
    val date: String? = null,
    val dateFormatted: String? = null,
    val iconUrl: String? = null
) : Parcelable
