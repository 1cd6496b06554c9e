/*
 * Holds a nullable count and rating that can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PzRating(
    val count: Int?,
    val rating: Double?,
) : Parcelable
