/*
 * Describes one page of invoice results: the paging counters and flags, plus that page's
 * InvoiceListInfo entries. No field has a default, so each constructor argument must be given.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InvoiceList(
    val pageIndex: Int?,
    val pageSize: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val data: List<InvoiceListInfo>?
) : Parcelable {
    /**
     * The data list prints each entry through InvoiceListInfo.toString.
     */
    override fun toString(): String {
        return "InvoiceList(pageIndex=$pageIndex, pageSize=$pageSize, totalPages=$totalPages, totalCount=$totalCount, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, data=$data)"
    }
}
