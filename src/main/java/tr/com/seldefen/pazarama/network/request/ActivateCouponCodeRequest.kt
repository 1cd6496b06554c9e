/*
 * Carries a coupon code and a subscription type for activation; plan change acceptance defaults to
 * false, and the other fields default to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivateCouponCodeRequest(
    val couponCode: String? = null,
    val subscriptionType: Int? = null,
    val isPlanChangeAccepted: Boolean = false
) : Parcelable
