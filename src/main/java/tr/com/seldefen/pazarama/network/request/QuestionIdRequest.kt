/*
 * Parcelable request carrying one question ID, which defaults to null when omitted.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class QuestionIdRequest(
    val questionId: String? = null
):Parcelable
