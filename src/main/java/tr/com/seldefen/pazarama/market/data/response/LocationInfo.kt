/*
 * Holds a location with a string id, a numeric geoId and a name, all optional.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LocationInfo(
    val id: String? = null,
    val geoId: Int? = null,
    val name: String? = null
) : Parcelable
