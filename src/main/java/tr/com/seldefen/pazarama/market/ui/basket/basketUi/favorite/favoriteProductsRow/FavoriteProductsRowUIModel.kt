/*
 * Parcelable, kept data holder for one favorites row: its products, row index and columns per row,
 * which defaults to three.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsRow

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FavoriteProductsRowUIModel(
    val products: List<FavoriteProductUIModel> = emptyList(),
    val rowIndex: Int = 0,
    val columnsPerRow: Int = 3
) : Parcelable
