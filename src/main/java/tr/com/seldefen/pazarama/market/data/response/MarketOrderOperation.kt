/*
 * Return and cancel flags default to false; repeatAvailable has no default, so every construction
 * must supply it.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderOperation(
    val returnAvailable: Boolean? = false,
    val cancelAvailable: Boolean? = false,
    val repeatAvailable: Boolean?,
) : Parcelable
