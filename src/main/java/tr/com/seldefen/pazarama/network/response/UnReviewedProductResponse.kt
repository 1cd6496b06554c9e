/*
 * Wraps an optional list of pending-review products, with Parcel support generated by Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UnReviewedProductResponse(
    val pendingReviewItems: List<PendingProduct>? = null
) : Parcelable
