/*
 * Pairs a non-null order number with a non-null seller id in a parcelable value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewSellerQuestionsRequest(
    val orderNumber: Long,
    val sellerId: String
) : Parcelable {
    /**
     * Builds the same text a data class would generate, for example orderNumber 5 and sellerId "a"
     * give RateReviewSellerQuestionsRequest(orderNumber=5, sellerId=a).
     */
    override fun toString() = buildString {
        append("RateReviewSellerQuestionsRequest(")
        append("orderNumber=$orderNumber, ")
        append("sellerId=$sellerId")
        append(')')
    }
}
