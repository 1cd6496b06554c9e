/*
 * Parcelable wrapper for a nullable MarketProduct list; its null default differs from an empty
 * list.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.models.market.MarketProduct

@Keep
@Parcelize
data class MarketFavoriteProductsResponse(
    val productList: List<MarketProduct>? = null,

) : Parcelable {
}
