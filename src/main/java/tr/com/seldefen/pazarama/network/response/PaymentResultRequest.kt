/*
 * Carries payment result fields, all optional and Parcelable, where transactionId defaults to an
 * empty string and the rest to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * orderId, cvc and otp are var, so they can be filled in after construction.
 */
@Parcelize
@Keep
data class PaymentResultRequest(
    val transactionId: String? = "",
    var orderId: String? = null,
    var cvc: String? = null,
    var otp: String? = null,
    val hash: String? = null,
    val clientIp: String? = null,
    val status: String? = null
) : Parcelable
