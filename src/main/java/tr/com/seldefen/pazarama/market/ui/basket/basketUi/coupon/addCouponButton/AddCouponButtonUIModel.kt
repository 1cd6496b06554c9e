/*
 * Carries the add coupon button's label and flags, enabled by default, and is Parcelable so it can
 * be stored in a Bundle.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.addCouponButton

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddCouponButtonUIModel(
    val buttonText: String,
    val isEnabled: Boolean = true,
    val hasCampaign: Boolean = false
) : Parcelable
