/*
 * Parcelable pair of a nullable integer key and string value, both null by default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PzMarketOrderMapType(
    val key: Int? = null,
    val value: String? = null,
) : Parcelable
