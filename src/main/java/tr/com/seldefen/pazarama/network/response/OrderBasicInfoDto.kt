/*
 * Holds an order's id, number, raw and display date, and channel code with its name. Any field may
 * be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderBasicInfoDto(
    val orderId: String? = null,
    val orderNumber: String? = null,
    val orderDate: String? = null,
    val orderDateString: String? = null,
    val channelCode: Int? = null,
    val channelCodeName: String? = null,
) : Parcelable
