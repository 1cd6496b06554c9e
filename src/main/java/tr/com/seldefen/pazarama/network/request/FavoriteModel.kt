/*
 * Pairs a required ProductModel with its favorite flag; the two recommendation fields are optional
 * and default to null when not supplied.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.ProductModel

@Keep
@Parcelize
data class FavoriteModel(
    val selectedItem: ProductModel,
    val isFavorite: Boolean,
    val isRecommendationAdapterProduct: Boolean? = null,
    val recommendationProductPosition: Int? = null
): Parcelable
