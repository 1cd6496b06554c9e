/*
 * Holds optional coupon text for checkout display. Every field defaults to null, and Parcelize
 * generates the Parcelable code.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckoutCouponTextInformation(
    val isCouponCodeAdded: Boolean? = null,
    val iconCdnUrl: String? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
