/*
 * Holds the header's display data; Parcelable lets it travel in a Bundle, and the delete button
 * shows unless showDeleteButton is false.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBasketHeaderUIModel(
    val title: String,
    val orderSize: Int? = null,
    val showDeleteButton: Boolean = true,
    val deleteConfirmationMessage: String
) : Parcelable
