/*
 * Carries the paging state of a response; every count and index is nullable and defaults to null,
 * while hasNextPage defaults to false.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PageResponse(
    val totalCount: Int? = null,
    val totalPages: Int? = null,
    val pageSize: Int? = null,
    val pageIndex: Int? = null,
    val hasNextPage: Boolean? = false
) : Parcelable
