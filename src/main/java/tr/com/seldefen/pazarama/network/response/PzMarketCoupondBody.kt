/*
 * Bundles coupon, address and market IDs, all required non-null strings, into one parcelable
 * value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketCoupondBody(
    val couponID: String,
    val addressID: String,
    val marketID: String
): Parcelable
