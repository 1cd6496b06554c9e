/*
 * A Parcelable holder for the basket lines and their count; its defaults give an empty section.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketItemsSectionUIModel(
    val lineItems: List<BasketLineItemUIModel> = emptyList(),
    val totalItemCount: Int = 0
) : Parcelable
