/*
 * Pairs page information with a list of comments; both may be null and default to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewProductListResponse(
    val pageResponse: PageResponse? = null,
    val comments: ArrayList<Comments>? = null,
) : Parcelable
