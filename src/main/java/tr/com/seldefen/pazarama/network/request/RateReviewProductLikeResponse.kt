/*
 * Holds a like count and a likeability flag; count may be null but defaults to zero.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewProductLikeResponse(
    val count: Int? = 0,
    val isLikeable: Boolean = false,
) : Parcelable
