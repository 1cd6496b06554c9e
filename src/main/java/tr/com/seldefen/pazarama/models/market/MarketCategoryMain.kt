/*
 * Groups a titled list of market categories into one Parcelable value, where both the title and
 * the list may be null.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketCategoryMain constructor(
    val title: String?,
    val categories: List<MarketCategory>?
): Parcelable{
    override fun toString(): String {
        return "MarketCategoryMain(title=$title, categories=$categories)"
    }
}
