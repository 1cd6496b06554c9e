/*
 * Holds one money amount as a double, an int and a string, plus its currency; every field is
 * nullable and Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Amount(
    val value: Double? = null,
    var valueInt: Int? = null,
    val valueString: String? = null,
    val currency: String? = null
)
: Parcelable
