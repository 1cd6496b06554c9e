/*
 * Bundles the order number, product and seller ids, rate, comment and name-visibility flag; only
 * commentImages may be omitted, defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewProductRequest(
    val orderNumber: Long,
    val productId: String,
    val sellerId: String,
    val rate: Int,
    val comment: String,
    val isVisibleName: Boolean,
    val commentImages: List<ProductCommentPhoto?>? = null
) : Parcelable
