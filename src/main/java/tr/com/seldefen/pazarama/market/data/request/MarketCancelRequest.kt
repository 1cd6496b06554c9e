/*
 * Carries the nullable order table id for cancelling a market order as a Parcelable.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketCancelRequest(val orderTableId: String? = null): Parcelable
