/*
 * Pairs a list of asked questions with its page data; both fields default to null, so callers must
 * handle either being missing.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserQuestionListResponse(
    val userAskedQuestions: List<UserQuestionResponse>? = null,
    val pageResponse: QuestionPageResponse? = null
) : Parcelable
