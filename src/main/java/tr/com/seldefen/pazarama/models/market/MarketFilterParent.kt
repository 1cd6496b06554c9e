/*
 * Holds one filter group and its MarketFilter children as a parcelable value that can be passed
 * through Bundles or Intents.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketFilterParent(
    val parentName: String,
    val selectionType: Int,
    val isSearchField: Boolean,
    val parentSeoName: String,
    val filterOrder: Int,
    val filterItems: List<MarketFilter>
): Parcelable
