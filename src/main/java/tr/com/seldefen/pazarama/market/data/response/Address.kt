/*
 * Describes an address by id, neighborhood, district and city, all nullable strings defaulting to
 * null, with Parcelize generating the Parcelable implementation.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Address(
    val id: String? = null,
    val neighborhood: String? = null,
    val district: String? = null,
    val city: String? = null,
) : Parcelable
