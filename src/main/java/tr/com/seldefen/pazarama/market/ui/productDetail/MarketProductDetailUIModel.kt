/*
 * Holds everything the product detail screen shows; every field is nullable and defaults to null,
 * so an empty instance is valid and readers must handle missing values.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail

import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.PriceDetails
import tr.com.seldefen.pazarama.network.response.Tag

/**
 * Marked stable so Compose may skip recomposing readers given an equal instance; equality compares
 * all twelve fields.
 */
@Stable
data class MarketProductDetailUIModel(
    val id: String? = null,
    val images: List<String>? = null,
    val isFavorite: Boolean? = null,
    val topLeftBadge: Tag? = null,
    val bottomLeftBadge: Tag? = null,
    val bottomCenterBadge: Tag? = null,
    val title: String? = null,
    val description: String? = null,
    val prices: PriceDetails? = null,
    val product: MarketProduct? = null,
    val addProductEnabled: Boolean? = null,
    val stock: Double? = null,
)
