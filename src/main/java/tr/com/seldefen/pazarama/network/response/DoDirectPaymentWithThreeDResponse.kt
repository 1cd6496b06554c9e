/*
 * Holds the nullable result of the direct-payment call: transaction and order identifiers, a URL,
 * a hash value and a PzPrice amount.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so all five must be given, even as null.
 */
@Keep
@Parcelize
data class DoDirectPaymentWithThreeDResponse(
    val transactionId: String?,
    val orderNumber: String?,
    val url: String?,
    val codeForHash: String?,
    val amount: PzPrice?
) : Parcelable
