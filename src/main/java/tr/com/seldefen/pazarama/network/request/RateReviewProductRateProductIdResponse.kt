/*
 * Holds a product's rating summary; average and count default to zero, while the rate list and
 * comment total default to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class RateReviewProductRateProductIdResponse(
    val rateAverage: Double? = 0.0,
    val totalCount: Int? = 0,
    val rates: ArrayList<Rates>? = null,
    val totalCommentCount: Int? = null

) : Parcelable
