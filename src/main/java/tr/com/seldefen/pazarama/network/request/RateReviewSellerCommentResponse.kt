/*
 * Wraps an optional list of comments in a parcelable value whose list defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewSellerCommentResponse(
    val comments: ArrayList<Comments>? = null
) : Parcelable
