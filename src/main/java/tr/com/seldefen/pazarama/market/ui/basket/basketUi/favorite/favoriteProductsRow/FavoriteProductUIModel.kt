/*
 * Describes one favorite product row as a Parcelable, and its defaults make a new item a favorite
 * with no discount, no image and zero quantity.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsRow

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteProductUIModel(
    val id: String,
    val productName: String,
    val imageUrl: String? = null,
    val price: String,
    val discountedPrice: String? = null,
    val quantity: Double = 0.0,
    val isFavorite: Boolean = true,
    val hasDiscount: Boolean = false
) : Parcelable
