/*
 * UI state for a coupon list; the defaults describe an empty list, nothing applied, not loading.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CouponsListUIModel(
    val isApplied: Boolean = false,
    val coupons: List<CouponItemUIModel> = emptyList(),
    val isLoading: Boolean = false
): Parcelable
