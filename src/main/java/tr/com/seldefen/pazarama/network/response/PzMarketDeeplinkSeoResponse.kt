/*
 * Holds optional market, merchant, branch and category IDs plus a nested PzMarket, which
 * @Parcelize must also be able to write into the parcel.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketDeeplinkSeoResponse(
    val marketId: String? = null,
    val market: PzMarket? = null,
    val merchantId: String? = null,
    val branchId: String? = null,
    val categoryId: String? = null
) : Parcelable
