/*
 * Carries two nullable cart-total amounts as a Parcelable record, both defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketBasketRequiredCartTotalResponse(
    val forOrder: Float? = null,
    val forFreeCargo: Float? = null
) : Parcelable
