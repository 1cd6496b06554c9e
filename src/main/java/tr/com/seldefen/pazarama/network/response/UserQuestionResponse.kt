/*
 * Holds one user's question about a product, with its seller, answer, numeric status, dates, badge
 * and order number, so it can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserQuestionResponse(
    val questionId : String? = null,
    val productId : String? = null,
    val productName : String? = null,
    val productImageUrl : String? = null,
    val sellerId : String? = null,
    val sellerName : String? = null,
    val question : String? = null,
    val answer : String? = null,
    val questionStatus : Int? = null,

    val questionDate : String? = null,
    val answerDate : String? = null,
    val stateDescriptionBadge : StateDescriptionBadge? = null,
    val isPrivateData : DiscountRateTextStyle? = null,
    val orderNumber : Long? = null
) : Parcelable {

}
