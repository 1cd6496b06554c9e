/*
 * Paging metadata in which index, size and page count are non-null Ints and only totalCount may be
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PageResponse(
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int?,
    val totalPages: Int
) : Parcelable
