/*
 * A Parcelable record of a product review in which every field is nullable; successMessage has a
 * non-null default, and the rest default to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewProductResponse(
    val successMessage: String? = "",
    val productName: String? = null,
    val orderNumber: Long? = null,
    val rate: Int? = null,
    val comment: String? = null,
    val isVisibleName: Boolean? = null
) : Parcelable
