/*
 * Pairs an optional key with an optional list of strings, so one key can hold several values.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddressHeader(
    val key: String? = null,
    val value: List<String>? = null
) : Parcelable
