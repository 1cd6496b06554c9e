/*
 * Holds an optional masked card number, card token and integer order number, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateInstallmentCardRequest(
    val maskedCardNumber: String? = null,
    val cardToken: String? = null,
    val orderNumber: Int? = null,
) : Parcelable
