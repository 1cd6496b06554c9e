/*
 * Wraps a single category group, which may be null, as a Parcelable value; its toString nests the
 * group's own text.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketCategoryResponse constructor(
    val main: MarketCategoryMain?
): Parcelable{
    override fun toString(): String {
        return "MarketCategoryResponse(main=$main)"
    }
}
