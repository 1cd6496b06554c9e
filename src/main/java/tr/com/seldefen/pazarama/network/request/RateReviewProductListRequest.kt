/*
 * Holds product id, rate, page and size as a Parcelable value; all four are required and non-null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewProductListRequest(
    val productId: String,
    val rate: Int,
    val page: Int,
    val size: Int,
) : Parcelable
