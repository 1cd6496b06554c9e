/*
 * Holds the optional title, description and icon strings for the bank provision info row, made
 * Parcelable through the Parcelize plugin.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize @Keep
data class MarketBankProvisionInfoUIModel (
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null
): Parcelable
