/*
 * Pairs a dealer ID and a sub-dealer ID with a float commission; every field is nullable and
 * defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderCommissions(
    val dealerID: String? = null,
    val subDealerID: String? = null,
    val commission: Float? = null
) : Parcelable
