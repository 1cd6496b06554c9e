/*
 * Parcelable basket snapshot holding its id, products with counts, price, progress bar and item
 * count, each optional and null by default.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class MarketBasketLiteResponse(
    val basketId: String? = null,
    val products: List<MarketProductWithCount>? = null,
    val price: PzPrice? = null,
    val progressBar: ProgressBar? = null,
    val itemCount: BasketLiteItemCount? = null,
) : Parcelable
