/*
 * A donation message's text, background color and key, each nullable; it must stay Parcelable
 * because the parcelized PetDonations embeds it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetDonationsDetailMessage(
    val text: String?,
    val backgroundColor: String?,
    val key: String?
) : Parcelable
