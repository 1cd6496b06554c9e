/*
 * Holds paging data for a list of questions: page index and size, total counts, and a next-page
 * flag that defaults to false instead of null, unlike the other fields.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuestionPageResponse(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val totalPages: Int? = null,
    val hasNextPage: Boolean? = false,
) : Parcelable
