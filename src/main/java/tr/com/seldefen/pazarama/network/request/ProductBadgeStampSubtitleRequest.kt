/*
 * Pairs a seller id with a product id; both may be null, and neither has a default.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductBadgeStampSubtitleRequest(
    val sellerId: String?,
    val productId: String?
): Parcelable
