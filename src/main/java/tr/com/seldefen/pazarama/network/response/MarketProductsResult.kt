/*
 * Holds a page of market product results with its filters, paging, breadcrumb, sort order and
 * share link, every field nullable.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.models.market.MarketProduct

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
data class MarketProductsResult(
    val totalCount: Int?,
    val products: List<MarketProduct>?,
    val filters: List<MarketFilterParent>?,
    val pageResponse: PageResponse?,
    val breadcrumb: List<BreadcrumbResponseModel>?,
    val orderBy: Int?,
    val shareUrl: String?
)
