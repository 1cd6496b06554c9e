/*
 * Carries one seller-review question, parcelable so it can be passed between Android components in
 * a Bundle.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only orderBy and answerCode are mutable, and answerCode defaults to -1.
 */
@Keep
@Parcelize
data class RateReviewSellerQuestionsResponse(

    val id: String? = "",

    val question: String? = "",

    val isOptional: Boolean = false,

    var orderBy: Int = 0,

    var answerCode: Int = -1
) : Parcelable
