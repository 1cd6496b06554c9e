/*
 * Pairs a product list request with an optional category filter, so both travel as one Parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.models.market.MarketFilter

@Parcelize
@Keep
data class MarketProductFilterBundle(
    val request: MarketProductListRequest,
    val categoryFilter: MarketFilter?
) : Parcelable
