/*
 * Holds the header's count, text and count-visibility flag as a Parcelable, so it can travel in a
 * Bundle.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsHeader

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteProductsHeaderUIModel(
    val productCount: Int,
    val headerText: String,
    val showCount: Boolean
) : Parcelable
