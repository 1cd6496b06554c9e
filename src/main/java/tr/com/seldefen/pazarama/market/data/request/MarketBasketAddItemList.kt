/*
 * Groups several MarketBasketAddArg stock items into one add request that shares basket, slot,
 * branch and address; stockItems is the only field without a default.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBasketAddItemList(val basketId: String? = null,
                                   val stockItems: List<MarketBasketAddArg>,
                                   val slotId: String? = null,
                                   val branchId: String? = null,
                                   val addressId: String? = null): Parcelable
