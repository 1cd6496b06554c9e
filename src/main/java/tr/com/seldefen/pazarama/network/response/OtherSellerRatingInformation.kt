/*
 * Seller rating count and score, which default to zero yet stay nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtherSellerRatingInformation (
    val count: Int? = 0,
    val rating: Double? = 0.0
) : Parcelable
