/*
 * Holds three optional identifiers for a banner's product, parcelable so it can pass between
 * Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzBannerProductDetail(
    val productSellerId: String? = null,
    val productId: String? = null,
    val sellerId: String? = null
) : Parcelable
