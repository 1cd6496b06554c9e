/*
 * Parcelable argument holding one optional basket id, null when omitted.
 */
package tr.com.seldefen.pazarama.market.data.request

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class MarketCheckoutArg(
    val basketId: String? = null
) : Parcelable {
}
