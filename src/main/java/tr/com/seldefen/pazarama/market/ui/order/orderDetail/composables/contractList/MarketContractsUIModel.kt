/*
 * Holds one contract entry as a parcelable key and value pair, both nullable.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketContractsUIModel(
    val key: String? = null,
    val value: String? = null,
) : Parcelable
