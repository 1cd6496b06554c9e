/*
 * Wraps a single nullable basket id, defaulting to null, as a Parcelable value.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBasketBasketId(val basketId: String? = null): Parcelable
