/*
 * Holds a title and a detail, both nullable and defaulting to null, which can be passed in an
 * Intent or Bundle as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuestionCriteriaResponse(
    val title: String? = null,
    val detail: String? = null,
) : Parcelable
