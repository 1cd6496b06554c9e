/*
 * Paging counters that are all nullable but have no defaults, so each constructor call must supply
 * all four.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SocialPageResponse(
    val pageIndex: Int?,
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPages: Int?
) : Parcelable
