/*
 * Wraps an optional list of AddressHeader entries; an absent list stays null rather than becoming
 * empty.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddressContent(
    val headers: List<AddressHeader>? = null,
) : Parcelable
