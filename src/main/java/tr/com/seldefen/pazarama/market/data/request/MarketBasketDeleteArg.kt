/*
 * Names one stock entry to remove from a basket; both ids are nullable and default to null.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBasketDeleteArg(val basketId: String? = null,
                                 val stockId: String? = null): Parcelable
