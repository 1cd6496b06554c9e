/*
 * Carries a latitude and longitude pair as a Parcelable value; either one may be null on its own.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzCoordinates(
    val latitude: Double? = null,
    val longitude: Double? = null
    ) : Parcelable
