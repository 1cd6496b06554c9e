/*
 * Parcelable request holding a branch id and a list of MarketOrderTotalAmountItem entries, both
 * nullable.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderTotalAmountRequest(
    val branchId: String? = null,
    val productList:List<MarketOrderTotalAmountItem>? = null
): Parcelable
