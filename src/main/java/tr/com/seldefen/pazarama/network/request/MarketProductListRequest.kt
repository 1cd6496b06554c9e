/*
 * Carries a branch id, optional filters, a numeric sort order, paging input and an optional
 * breadcrumb as one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.network.response.BreadcrumbResponseModel

/**
 * Only breadcrumb has a default, so callers must pass the other four fields, though filterModel
 * may be null.
 */
@Parcelize
@Keep
data class MarketProductListRequest(
    val branchId: String,
    val filterModel: List<MarketFilter>?,
    val orderBy: Int,
    val pagerInput: PagerInputModel,
    val breadcrumb: BreadcrumbResponseModel? = null
) : Parcelable
