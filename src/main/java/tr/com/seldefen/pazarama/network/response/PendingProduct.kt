/*
 * Holds one product from a response, with nullable fields that default to null, and makes it
 * parcelable so it can pass between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The only mutable fields are rating and isReviewDone, which start at 0 and false, so callers can
 * update them in place.
 */
@Keep
@Parcelize
data class PendingProduct(
    val orderNumber: Long? = null,
    val productImageUrl: String? = null,
    val productName: String? = null,
    val productId: String? = null,
    val sellerId: String? = null,
    var rating: Int = 0,
    var isReviewDone: Boolean = false
) : Parcelable
