/*
 * Carries the result of cancelling a market order; isSuccess stays null unless a value is given.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderCancelResponse(
    val isSuccess: Boolean? = null
) : Parcelable
