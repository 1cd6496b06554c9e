/*
 * Installment request payload in which every field except runPointCampaigns has a default: the
 * card number is empty and the expiry is null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentRequest (
    val paymentType: Int? = 0,
    val creditCardNumber: String? = "",
    val expMonth: String? = null,
    val expYear: String? = null,
    val runPointCampaigns: Boolean
): Parcelable {
}
