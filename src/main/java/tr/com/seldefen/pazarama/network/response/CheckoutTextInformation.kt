/*
 * Holds optional checkout texts and a nullable list of PaymentPlanText entries. All fields default
 * to null and are parcelled through Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckoutTextInformation(
    val description: String? = null,
    val subtitle: String? = null,
    val subDescription: String? = null,
    val paymentPlanText: List<PaymentPlanText>? = null
) : Parcelable
