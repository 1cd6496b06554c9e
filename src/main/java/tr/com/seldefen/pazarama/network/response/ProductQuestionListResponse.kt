/*
 * Holds one Parcelable page of product questions, with the question list and its paging data.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductQuestionListResponse(
    val usersProductQuestions: List<ProductQuestionResponse>? = null,
    val pageResponse: QuestionPageResponse? = null
) : Parcelable
