/*
 * Parcelable response model whose three nullable fields have no defaults, so every constructor
 * call must pass all three.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CounterInfo(
    val grandTotalDonationAmountInKg: Int?,
    val desiredDonationInKg: Int?,
    val message: PetDonationsDetailMessage?
) : Parcelable
