/*
 * Holds an optional title and description, both null by default, in a value that can be passed as
 * a Parcelable.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketDemandUIModel(
    val title: String ?= null,
    val description: String ?= null
): Parcelable
