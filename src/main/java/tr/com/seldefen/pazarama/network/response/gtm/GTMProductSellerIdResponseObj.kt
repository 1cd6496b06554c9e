/*
 * Bundles three nullable string identifiers, each defaulting to null, into a Parcelable that can
 * be passed inside Android bundles.
 */
package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GTMProductSellerIdResponseObj(
    val sellerId: String? = null,
    val productId: String? = null,
    val productSellerId: String? = null,
): Parcelable
