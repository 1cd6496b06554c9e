/*
 * Carries one Int status value for a seller review request, 0 when omitted, and is parcelable.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MyReviewsSellerRequest(
    val status: Int =0,

) : Parcelable
