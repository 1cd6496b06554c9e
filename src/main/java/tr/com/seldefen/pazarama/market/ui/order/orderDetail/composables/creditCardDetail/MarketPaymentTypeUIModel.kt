/*
 * Carries the payment details shown on the order detail card. @Parcelize makes it Parcelable, and
 * only title is non-null, defaulting to empty.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.creditCardDetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MarketPaymentTypeUIModel(
    val title: String = "",
    val bankName: String? = null,
    val maskedCardNumber: String? = null,
    val bankLogoUrl: String? = null,
    val cardLogo: String? = null,
) : Parcelable
