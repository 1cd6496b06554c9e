/*
 * Holds a parcelable delivery address with an id, title and text, each null unless given.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderDeliveryAddress(
    val id: String? = null,
    val addressText: String? = null,
    val addressTitle: String? = null,
) : Parcelable
