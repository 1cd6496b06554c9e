/*
 * Holds one stock line to add to a market basket; every field defaults to null except addressId,
 * which callers must always pass.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBasketAddArg(val basketId: String? = null,
                              val stockId: String? = null,
                              val slotId: String? = null,
                              val quantity: Double? = null,
                              val branchId: String? = null,
                              @Transient val productId: String? = null,
                              val addressId: String?): Parcelable
