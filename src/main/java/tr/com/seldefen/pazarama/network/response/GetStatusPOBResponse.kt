/*
 * Holds a payment status result as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Keep
@Parcelize
data class GetStatusPOBResponse(
    val orderNumber: Int? = null,
    val status: Boolean? = null,
    val paymentResult: DirectPaymentData? = null
) : Parcelable
