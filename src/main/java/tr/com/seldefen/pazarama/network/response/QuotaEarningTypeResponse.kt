/*
 * Holds one page of quota earning types with tabs, details, paging numbers and header texts, all
 * nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only tabList and details default to null; other arguments must be given.
 */
@Keep
@Parcelize
data class QuotaEarningTypeResponse(
    val tabList: List<EarningTabList>? = null,
    val details: List<DetailsType>? = null,
    val pageIndex: Int?,
    val pageSize: Int?,
    val pageCount: Int?,
    val title: String?,
    val subTitle: String?,
    val iconCdnUrl: String?,
    val isHtml: Boolean?,
) : Parcelable
