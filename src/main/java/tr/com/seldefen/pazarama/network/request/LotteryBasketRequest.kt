/*
 * Parcelable request holding a mernisId and basket line items; both fields default to null when
 * omitted.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LotteryBasketRequest(
    val mernisId: String? = null,

    val basketLineItem: List<BasketLineItem>? = null,

) : Parcelable
