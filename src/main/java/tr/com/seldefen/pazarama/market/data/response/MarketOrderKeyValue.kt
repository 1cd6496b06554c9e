/*
 * Plain Parcelable string pair; not a data class, so equality is by identity.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MarketOrderKeyValue(
    val key: String? = null,
    val value: String? = null,
) : Parcelable
