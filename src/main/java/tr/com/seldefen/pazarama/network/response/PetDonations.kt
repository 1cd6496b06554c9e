/*
 * Donation payload with header and detail messages, items, counter info and a details link; every
 * field is nullable with no default, so callers must null-check each one.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetDonations(
    val detailMessage: PetDonationsDetailMessage?,
    val headerMessage: PetDonationsDetailMessage?,
    val items: List<PetItem>?,
    val counterInfo: CounterInfo?,
    val detailsDeeplink: String?,
    val showTotalDonation: Boolean?
) : Parcelable
