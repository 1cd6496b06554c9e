/*
 * Groups a nullable answer list, comment, question link and seller data into a parcelable value.
 * No field has a default, so every one must be passed.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewSellerQuestionsEditResponse(
    val answers: List<RateReviewSellerQuestionsResponse>?,
    val comment: String?,
    val questionUrl: String?,
    val sellerData: SellerInfo?
) : Parcelable
