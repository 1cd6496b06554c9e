/*
 * Groups a list of discounts, a header and a delivery discount into one parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so fields left out of the constructor stay empty.
 */
@Keep
@Parcelize
data class PlusDiscountInfo(
    val discounts: List<OrderDiscounts>? = null,
    val header: OrderDiscounts? = null,
    val deliveryDiscount: OrderDiscounts? = null
) : Parcelable
