/*
 * Carries pet food donation figures in kilograms and a showTotalDonation flag, each nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetFoodDonationResponse(
    val grandTotalDonationAmountInKg: Int? = null,
    val desiredDonationInKg: Int? = null,
    val showTotalDonation: Boolean? = null
) : Parcelable
