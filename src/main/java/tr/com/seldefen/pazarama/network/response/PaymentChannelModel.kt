/*
 * Holds a payment channel number and an order id together in one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both properties have defaults, so an instance can be built with no arguments, and since they are
 * var they can be changed after construction.
 */
@Keep
@Parcelize
data class PaymentChannelModel(
    var paymentChannel: Int = 1,
    var orderId: String = ""
): Parcelable
