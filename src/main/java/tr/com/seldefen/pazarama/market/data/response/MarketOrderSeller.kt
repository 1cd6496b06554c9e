/*
 * Carries a seller's id and name as parcelable response data, with both left null when absent.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderSeller(
    val sellerId: String? = null,
    val sellerName: String? = null
) : Parcelable
