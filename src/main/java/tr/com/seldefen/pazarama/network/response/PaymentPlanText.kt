/*
 * Pairs a text with a price held as a string, both defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentPlanText(
    val text: String? = null,
    val price: String? = null
) : Parcelable
