/*
 * Parcelable holder for the empty-basket texts and an optional drawable id; a null id selects the
 * default icon.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.emptyBasketSection

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class EmptyBasketUIModel(
    val title: String,
    val description : String,
    val buttonText: String,
    val iconResource: Int?
) : Parcelable
