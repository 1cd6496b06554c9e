/*
 * Holds a market's detail values as a Parcelable, with all five fields nullable and defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Amounts stay as strings here, so nothing in this class parses them.
 */
@Keep
@Parcelize
data class PzMarketDetailModel(
    val minPrice: String? = null,
    val fastDelivery: String? = null,
    val imageUrl: String? = null,
    val minServiceFeeFreeAmount: String? = null,
    val minServiceFeeFreeAmountShow: Boolean? = null
):Parcelable
