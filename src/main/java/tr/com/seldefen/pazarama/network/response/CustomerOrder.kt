/*
 * Carries one mobile customer order together with nullable totals for all, cancelled and refunded
 * orders, and can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
@Keep
@Parcelize
data class CustomerOrder(
    val customerOrderForMobile: Order? = null,
    val totalOrderNumber: Int? = null,
    val totalCustomerOrderCount: Int? = null,
    val canceledOrderCount: Int? = null,
    val refundedOrderCount: Int? = null
) : Parcelable
