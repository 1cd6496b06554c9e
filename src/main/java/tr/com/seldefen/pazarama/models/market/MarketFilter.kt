/*
 * Describes one market filter option whose selection flag is mutable, so the filter can be toggled
 * in place and still be sent as a Parcelable.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketFilter constructor(
    val id: String? = null,
    val title: String? = null,
    val seoUrl: String? = null,
    val filterField: String? = null,
    val type: String? = null,
    val seoName: String? = null,
    val bannerLocationType: String? = null,
    var isSelectedFilter: Boolean,
): Parcelable {
    /**
     * Flips the selection in place; because the flag is a constructor property, toggling also
     * changes the results of equals and hashCode.
     */
    fun toggle() {
      isSelectedFilter  = !isSelectedFilter
    }

    override fun toString(): String {
        return "MarketFilter(id=$id, title=$title, seoUrl=$seoUrl, filterField=$filterField, type=$type, seoName=$seoName, bannerLocationType=$bannerLocationType, isSelectedFilter=$isSelectedFilter)"
    }
}
